/*
 * Chooses Rem's greeting for the source player from two inputs: the rem_infatuation value read
 * from the player-variables capability and a "line" counter in the player's persistent data.
 * Values of 10 or more, values below 5, and values from 5 up to 10 each select their own set of
 * three lines, and the counter picks one line from that set. The counter is then advanced, so
 * repeated greetings cycle through the set.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RemGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double line = 0;
		line = sourceentity.getPersistentData().m_128459_("line");
		// A value of 7 fails both tests and falls into the last, middle tier. The 10 check comes
		// first, so a value of 10 never reaches the below-5 test.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation >= 10) {
			// Only the values 0, 1 and 2 print a line; any other stored value prints nothing.
			if (line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oJust hearing you say one word makes my heart feel warmer. ")), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oI want to tell you all the wonderful things I know about you.")), (false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oI have complete faith in you.")), (false));
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation < 5) {
			if (line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oIs something the matter, sir?")), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oWhen you stare at me with such dramatic eyes, it makes me uncomfortable.")), (false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oPlease excuse me, strangers are only trouble.")), (false));
			}
		} else {
			if (line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oI feel as if we could understand each other.")), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oIt hurts when you have someone in your heart but you can't have them in your arms.")), (false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oYou're a remarkable person.")), (false));
			}
		}
		// cycle through three dialogue lines
		if (line == 2) {
			// Reaching 2 wraps the counter back to 0, so successive calls go 0, 1, 2, 0.
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// The increment rereads the stored value rather than the local copy. Both hold the
			// same number here, since nothing writes "line" in between.
			sourceentity.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
		}
	}
}
