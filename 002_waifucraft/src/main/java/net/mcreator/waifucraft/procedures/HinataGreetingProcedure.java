/*
 * Shows the player one of three Hinata greeting lines and advances a counter stored under "line"
 * in the player's persistent data. The hinata_infatuation capability value picks the set: 10 or
 * more gives the waifu lines, below 5 the shy lines, and 5 up to under 10 the middle set. The
 * counter picks the line within the set, so successive calls show 0, 1, 2, then 0 again.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HinataGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// The capability read falls back to a fresh PlayerVariables when it is absent, so such a
		// source is judged by that default value.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oI'll always be next to you, holding your hand... walking with you!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7o I will never go back on my word, because that is my ninja way!"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dHinata: \u00A7r\u00A7oTo other people, I might not have changed at all. But I feel like I was able to change."), (false));
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oOh, h-hello..."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oDid you need something?"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7o...!"), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oI think that you are truly strong!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oWhenever I look at you, I feel more courage within me!"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oAm I able to change myself, even a little?"), (false));
			}
		}
		// cycle through the three greeting lines
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// The increment re-reads the stored value, which still equals dialogue here, so 0
			// becomes 1 and 1 becomes 2.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
