/*
 * Sends the player one of three rotating greeting lines from Yuri. The set is chosen by the
 * player's yuri_infatuation: 10 or above gives the fond set, below 5 the shy set, and 5 up to just
 * under 10 a middle set. Within a set, the line is picked by a counter kept under "line" in the
 * player's persistent data. After each call the counter steps 0, 1, 2 and then wraps to 0, so
 * repeated clicks cycle through whichever set applies.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class YuriGreetingProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		// The counter lives on the player, not on Yuri. YuriGreetingYandereProcedure reads and
		// steps the same entry, so the two greetings share one rotation.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so infatuation
		// reads as that object's default.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation >= 10) {
			if (dialogue == 0) {
				// Each message only goes out when _player.f_19853_.m_5776_() is false, but the
				// counter below advances either way.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(
							new TextComponent(
									"\u00A7dYuri: \u00A7r\u00A7oAh... What I wouldn't give for some wine, chocolate, a good fantasy book and a heavy rain..."),
							(false));
				}
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(
							new TextComponent(
									"\u00A7d(Yuri is currently reading a book. She makes a gesture to invite you to read it with her)"),
							(false));
				}
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oDo you also think you and I finding each other had to be fate?"), (false));
				}
			}
		} else {
			// Only reached below 10, so this splits the range into below 5 and 5 up to just under
			// 10.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation < 5) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oOh- um, hello..."), (false));
					}
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(
								new TextComponent(
										"\u00A7d(Yuri is currently reading a book. She doesn't seem to notice your presence)"),
								(false));
					}
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent(
								"\u00A7dYuri: \u00A7r\u00A7oI'm sorry if I sometimes appear condescending or arrogant. Articulating my thoughts accurately has always been troublesome for me."),
								(false));
					}
				}
			} else {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oI have a few book recommendations for you, if you wish."),
								(false));
					}
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(
								new TextComponent(
										"\u00A7d(Yuri is currently reading a book. She notices you watching her and blushes, burying her face in her book)"),
								(false));
					}
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oMh? Do you want some tea, perhaps?"), (false));
					}
				}
			}
		}
		// Only exactly 2 resets the counter. A stored 3 prints nothing and becomes 4, and it keeps
		// climbing from there.
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// This re-reads the entry instead of using dialogue; the value is the same, since
			// nothing writes "line" in between.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
