/*
 * Greets the giver on behalf of entity. The blob form always says the same thirsty line and leaves
 * the rotation alone. Other forms pick one of three message sets from suu_infatuation and step
 * through three lines using the "line" value in the giver's persistent data, which the big-form
 * greeting shares.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SuuGreetingProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// The "line" update sits inside the else branch, so greeting the blob never advances the
		// shared rotation.
		if (entity instanceof SuuBlobEntity) {
			if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
				((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§o...thirsty..."), (false));
		} else {
			// The tiers are checked in order: 10 or more first, then below 5, which leaves 5 up to
			// but not including 10 for the last set. For example, infatuation 7 fails both tests
			// and falls into the antennae and blush set.
			if (((new Object() {
				public double getValue(String tag) {
					return ((WaifucraftModVariables.PlayerVariables) sourceentity
							.getCapability(
									WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
				}
			}.getValue("") >= 10))) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu loves you so much!"), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oDoes Master want to play a game?"), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oDon't worry, Suu will protect you! Suu is strong!"), (false));
				}
			} else if (((new Object() {
				public double getValue(String tag) {
					return ((WaifucraftModVariables.PlayerVariables) sourceentity
							.getCapability(
									WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
				}
			}.getValue("") < 5))) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu just wants to have some fun and eat a lot!"), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu is thirsty..."), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oAre you my master?"), (false));
				}
			} else {
				if (dialogue == 0) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§d(Suu puts her antennae on your head and blushes)"), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu hopes she won't meet any other slime! Last time was scary!"), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
						((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu is bored! Suu wants to play a game!"), (false));
				}
			}
			// Wraps 2 back to 0 and otherwise adds one to the stored value, as in the big-form
			// greeting. Because both files share the key, switching between them continues one
			// sequence.
			if (dialogue == 2) {
				sourceentity.getPersistentData().m_128347_("line", (double) 0);
			} else {
				sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
			}
		}
	}
}
