/*
 * Sends the player one of nine GLaDOS chat lines and moves a per-player counter on, so repeated
 * greetings rotate. The player's glados_infatuation picks one of three tones: 10 or more, below 5,
 * or in between. The value stored under "line" in the player's persistent data picks the line
 * within that tone. The counter is kept on the player, not on GLaDOS, so it carries over whichever
 * entity they greet.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GladosGreetingProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;

		// The counter is read once here, and that one value drives both the line choice and the
		// reset test at the end, so the line shown and the next stored value stay in step.
		dialogue = (double) sourceentity.getPersistentData().m_128459_("line");
		// Affectionate tier, for infatuation of 10 or more. When the capability is absent, a new
		// PlayerVariables supplies the value.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).glados_infatuation >= 10) {
			if (dialogue == 0) {
				// Each message goes only to a Player and only when m_5776_ on its level is false;
				// a non-player source still moves the counter on but sees nothing.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oI used to want you gone, but now I want you close to me."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oI love you more than both of your parents ever did. Which isn't saying much actually."), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oI suppose there are worse things than being stuck with you. You know what they say about life and lemons..."),
							false);
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).glados_infatuation < 5) {
			// Dismissive tier, for infatuation below 5; the final else covers 5 up to but not
			// including 10.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oI haven't built any test chambers at the moment. Go away."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oDid you know gold pressure plates are incredibly heavy? You have to be very fat to activate them. I thought that was interesting."),
							false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oStaring at me is the least productive thing you could do. Go exert the consequences of your pitifully lonely life elsewhere."),
							false);
			}
		} else {
			// Neutral tier: for example, infatuation 7 fails both the >= 10 and < 5 tests and
			// lands here.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oThis environment is unsuitable for creating any tests. How do you get your kicks? By clapping rocks together?"),
							false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oThis world is full of primitive creatures. It's depressing. That includes you, by the way."), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oI wonder if this is what she felt? I thought I had erased her..."), false);
			}
		}
		// cycle through the three lines
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// Adds 1 to the stored value rather than the local copy; both are equal because
			// nothing above writes the key.
			sourceentity.getPersistentData().m_128347_("line", (double) ((double) sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
