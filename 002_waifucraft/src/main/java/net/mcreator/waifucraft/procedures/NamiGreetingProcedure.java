/*
 * Sends a player one of nine greeting lines from Nami, chosen by the nami_infatuation tier from
 * the player's capability and a rotating index stored as "line" in the player's persistent data.
 * The married tier is 10 or more, the cool tier is below 5, and the warmer tier covers 5 up to
 * below 10. Within a tier the index picks one of three lines. After the message the index moves
 * forward, wrapping from 2 back to 0, so repeated greetings cycle 0, 1, 2, 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NamiGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// The index is stored on the player, not on Nami, so each player has their own rotation.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// orElse gives a default PlayerVariables when the capability is missing, so such a player
		// is graded by that default's value.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nami_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oNow that we're married, I expect 90% of profits!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oYou may be a moron, but at least you're my moron."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oMake sure to keep those big spiders far away from me!"), (false));
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nami_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oIf you think I'm just another cute girl, you're dead wrong."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oSorry, but I don't have time to fool around with you."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oI told you not to get in my way!"), (false));
			}
		} else {
			// Values from 5 up to below 10, such as 7, fail both checks above and land in this
			// middle tier.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oMaybe you're not such an idiot."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oWhat good is the treasure if I'm alone?"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oLife is like a pencil that will surely run out, but will leave the beautiful writing of life."), (false));
			}
		}
		// Cycle through the three greeting lines
		if (dialogue == 2)
			sourceentity.getPersistentData().m_128347_("line", 0);
		else
			sourceentity.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
	}
}
