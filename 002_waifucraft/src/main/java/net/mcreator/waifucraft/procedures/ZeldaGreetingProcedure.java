/*
 * Picks one of three greeting lines for Zelda from the player's zelda_infatuation tier and a
 * rotation counter. The counter is stored in the player's persistent data under "line", chooses
 * the line within the current tier, and is then advanced so that greetings cycle 0, 1, 2, 0.
 * Infatuation of 10 or more gives the closest lines, below 5 the formal ones, and 5 to 9 the
 * friendly ones.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ZeldaGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// The counter lives on the player entity, so each player keeps a separate rotation.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// Without the capability a freshly built PlayerVariables is used, so the tier then comes
		// from its default zelda_infatuation.
		if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oRuling a kingdom is a hard responsibility... I'm glad to have you by my side."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oThere are so many places we have yet to explore! I can hardly wait!"), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oI'm so hungry, I could eat an octorok!"), false);
			}
		} else if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oI am Zelda, princess of Hyrule. Is there anything I can do for you?"), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dZelda: \u00A7r\u00A7oThis world reminds me of my own in a way... It's just as big, and the landscape is just as breathtaking!"), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dZelda: \u00A7r\u00A7oMy apologies if I appear distant at times. I was told this was a common trait for wielders of the Triforce of Wisdom."), false);
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oIt's dangerous to go alone - perhaps I should accompany you."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oHow is my favorite royal knight doing?"), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oHey! Listen! ...Heheh, you should see the look on your face when I say that!"), false);
			}
		}
		// cycle through the three greeting lines
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// A stored value outside 0 to 2 shows no line and keeps rising, since only exactly 2
			// resets it.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
