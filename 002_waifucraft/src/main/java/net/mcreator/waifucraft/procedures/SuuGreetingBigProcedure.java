/*
 * Prints one of three rotating lines to the giver according to suu_infatuation, then advances a
 * per-player "line" value kept in the giver's persistent data. The small-form greeting reads and
 * writes the same "line" key, so both greetings share one rotation. An infatuation of 10 or more
 * selects the first message set.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SuuGreetingBigProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// The anonymous object only wraps the capability lookup and ignores its tag argument. When
		// the capability is missing, it falls back to a new PlayerVariables instead of failing.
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
					((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oMy my, isn't Master the cutest thing~"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
					((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oMh... Suu likes being taller than you~"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
					((Player) sourceentity).m_5661_(new TextComponent("§d(Suu is looking at you while biting her lip. You don't know how to feel about that)"), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
					((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu should stay in this form more often, it's a lot of fun~"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
					((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oLet Suu protect you, Master~"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player && !sourceentity.f_19853_.m_5776_())
					((Player) sourceentity).m_5661_(new TextComponent("§dSuu: §r§oSuu wants to play a game with you~"), (false));
			}
		}
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", (double) 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
