/*
 * Prints one of nine greeting lines from Sayori, chosen by the player's sayori_infatuation tier
 * and by the number stored under "line" in the player's persistent data. The tiers are 10 and
 * above, below 5, and 5 up to but not including 10. After printing, the stored number is rewritten
 * so the next call shows the next line of the same tier.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SayoriGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// A value other than 0, 1 or 2 matches no branch below, so nothing is printed for that
		// call, though the value is still advanced at the end.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// If the capability is absent the fallback is a fresh PlayerVariables, so its default
		// infatuation decides the tier.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oYour happiness is really important to me, you know!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oYou know I wouldn't lie to you, never ever!"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oDon't make me keep worrying about you!"), (false));
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7o...Sorry! I was spacing out!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oI'm just a little tired today..."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oDon't mind me. You can go talk to someone else."), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oI feel like I've finally woken up from a nightmare!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oBefore I met you, I couldn't even find a reason to get out of bed."), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oI like you... do you like me?"), (false));
			}
		}
		// Cycle through the three lines
		if (dialogue == 2) {
			// Traced from 0, successive calls store 1, 2, then 0 again, so the lines repeat every
			// third greeting.
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
