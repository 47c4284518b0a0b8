/*
 * Picks one of nine fixed Zero Two lines for a player from two inputs: the player's
 * zerotwo_infatuation read from the capability, and a counter stored under "line" in the entity's
 * own persistent data. The infatuation picks one of three tone groups and the counter picks the
 * line within that group. The counter then advances, so calls in a row rotate through the group. A
 * line is passed to m_5661_ only when the entity is a Player and m_5776_ is false on its f_19853_.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ZeroTwoGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The counter is read once before the branches, so the line chosen and the reset decision
		// at the end both use the value from the start of the call.
		double _count = 0.0;
		_count = sourceentity.getPersistentData().m_128459_("line");
		// Three bands: 10 or more, below 5, and everything else, which covers 5 through 9
		// including fractional values such as 7.5. Example: infatuation 7 with counter 1 falls to
		// the final else and picks the "look in your eyes" line.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zerotwo_infatuation >= 10) {
			// Only counter values exactly 0, 1 or 2 pick a line. Any other stored value, such as 3
			// or 1.5, shows nothing but is still advanced below.
			if (_count == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							(new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oLet me get a taste of you - after all... you are now my darling!")), (false));
			} else if (_count == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oFound you, my darling!")), (false));
			} else if (_count == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oDon't worry, we'll always be together until we die.")), (false));
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zerotwo_infatuation < 5) {
			if (_count == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oWhat are you looking at?")), (false));
			} else if (_count == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oStop staring.")), (false));
			} else if (_count == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oThanks to these horns, I'm always alone...")), (false));
			}
		} else {
			if (_count == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent(
							"\u00A7dZero Two: \u00A7r\u00A7oI think I've taken a liking to you. How would you feel about being my darling?")),
							(false));
			} else if (_count == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oI like the look in your eyes - it makes my heart race.")),
							(false));
			} else if (_count == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oDarling, wanna run away with me? I can get you out of here.")),
							(false));
			}
		}
		// cycle through the three greeting lines
		if (_count == 2) {
			// Trace: 0 then 1 then 2 then back to 0. Only an exact 2 resets the counter; any other
			// value is incremented by one.
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// This re-reads the stored value instead of using _count, which gives the same result
			// because nothing writes "line" between the two reads.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
