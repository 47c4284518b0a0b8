/*
 * Sends the player one of nine Yuno lines, chosen by two values: a yuno_infatuation tier from the
 * PLAYER_VARIABLES capability and a line index stored under "line" in the player's persistent
 * data. The tiers are 10 or more, below 5, and from 5 to under 10, and the index picks the first,
 * second or third line of a tier. After the message the index goes up by one and wraps from 2 back
 * to 0, so repeated calls cycle through a tier's three lines.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class YunoGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// The index is held in a double and compared with the exact values 0, 1 and 2; any other
		// value matches no line, and no message is sent.
		dialogue = (sourceentity.getPersistentData().m_128459_("line"));
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the tier
		// comes from that object's default yuno_infatuation.
		if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuno_infatuation >= 10)) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oYour future belongs to me."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oDon't worry, Yuno will always protect you."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oSugarbear, I'm the only friend you need."), (false));
			}
		} else if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuno_infatuation < 5)) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oHi sweetie!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oChoose me and live or try another waifu and die."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oA half moon tonight. A bright half and a dark half - just like me."), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oAs long as I protect you, my future as your wife will still be there."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oI may only be good for killing people, but I hope you will still love me."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oI'm not crazy. What's crazy is that the world refuses to let me be with you."), (false));
			}
		}
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// The new value is read again from persistent data rather than taken from dialogue,
			// though both hold the same number at this point.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
