/*
 * Picks one of three Bowsette greetings for the clicking player and steps through them on later
 * calls. The player's bowsette_infatuation picks the tier: 10 or more, below 5, or 5 to 9. A
 * number kept under "line" in the player's persistent data picks the line within that tier. The
 * counter moves on every call, whichever tier was chosen.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BowsetteGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		// Within each tier, the values 0, 1 and 2 each have a message; any other value matches
		// none and shows nothing.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// When the capability is absent, a new PlayerVariables supplies the infatuation, so the
		// tier then follows that object's default value.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oWe should rebuild the world- No, the entire galaxy in our image, my love!"), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oHey, wanna go karting? Oh, or we could go play some tennis if you prefer! Or a board game…?"), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oAh… What I wouldn’t give for a giant bath…"), false);
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation < 5) {
			// This branch runs only below 5, because 10 and over is handled first; values from 5
			// to 9 fall to the last branch.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oMove out of the way! I have to find waifus to kidnap!"), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oI’m the biggest, baddest brute around! Don’t you forget it!"), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oThere’s way too much greenery here. Where’s the lava?!"), false);
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oMh… I guess you could make for a suitable minion."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oI have to admit… You know how to treat a queen right. That’s not entirely unpleasant."), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oYou! Fetch me another mushroom, now!"), false);
			}
		}
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
