/*
 * Picks Asuna's greeting for the player. A counter stored under "line" in the player's persistent
 * data chooses one of three lines. The player's asuna_infatuation picks the set: 10 or more, below
 * 5, or in between. Afterwards the counter goes from 2 back to 0 and otherwise rises by one, so
 * stored values 0 to 2 cycle 0, 1, 2, 0. Messages go out only while the player's
 * f_19853_.m_5776_() is false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AsunaGreetingProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// The capability is read with orElse a fresh PlayerVariables, so a missing capability uses
		// that object's default value. It is read again for the below-5 test.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).asuna_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dAsuna: \u00A7r\u00A7oI'm not going to die, because I'm the one who will always protect you!"),
							false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dAsuna: \u00A7r\u00A7oIt's not being in love that makes me happy, it's being in love with you!"),
							false);
			} else {
				if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(
								"\u00A7dAsuna: \u00A7r\u00A7oWhen I began thinking of you as I fell asleep, I stopped having nightmares. I began to look forward to seeing you."),
								false);
				}
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).asuna_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oWh- what are you doing here?"), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oI'm busy."), false);
			} else {
				if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oMy only thought is moving forward and getting stronger!"), false);
				}
			}
		} else {
			// Covers infatuation values from 5 up to just below 10.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oEven in a world like this, you are really living."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oI was just dreaming a little... about my old life."), false);
			} else {
				if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oI could cook you something!"), false);
				}
			}
		}
		// The counter advances even when the m_5776_ guard blocked the message; for example, a
		// stored 1 becomes 2 and a stored 2 becomes 0.
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// Re-reads the tag instead of using dialogue; nothing has written it since, so the
			// result is dialogue + 1.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
