/*
 * Sends the yandere Yuri's greeting, stepping the same "line" counter on the player as the normal
 * greeting. At yuri_infatuation 10 or above, a 20 percent roll first replaces the rotating line
 * with a fixed one; otherwise the counter picks one of three lines. Below 10, one fixed text is
 * sent. The counter advances and wraps at 2 in every case.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class YuriGreetingYandereProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation >= 10) {
			if (Math.random() <= 0.2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oI... I need to puke..."), (false));
				}
			} else if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent(
							"\u00A7dYuri: \u00A7r\u00A7oOh, you look so cute! I would love to cut you into \u00A7kpieces."), (false));
				}
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("\u00A7d(Yuri is panting heavily)"), (false));
				}
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent(
							"\u00A7dYuri: \u00A7r\u00A7oI love you... I love you so much I want to cut the skin off of your facemmmmmmmmmmmmmmmmmmmmmmm"),
							(false));
				}
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oERROR"), (false));
			}
		}
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
