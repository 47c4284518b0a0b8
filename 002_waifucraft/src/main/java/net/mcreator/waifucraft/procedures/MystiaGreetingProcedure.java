/*
 * Picks one of three fixed Mystia lines for the player and then advances a counter stored under
 * "line" in the player's persistent data. The line is chosen by the player's mystia_infatuation
 * tier and by that counter. The tiers are 10 and above, below 5, and 5 up to below 10. Within each
 * tier the counter values 0, 1 and 2 select the line, so repeated greetings rotate through three
 * messages.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MystiaGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// The counter is the only state carried between calls, and it lives on the player, so
		// every call for the same player continues the same rotation.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// A player without the capability is judged by a fresh PlayerVariables object instead.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).mystia_infatuation >= 10) {
			if ((dialogue) == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oMy heart sings when I see you!")), (false));
			} else if ((dialogue) == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oYou get a special discount!")), (false));
			} else if ((dialogue) == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oIt feels as though I was blind before I met you.")), (false));
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).mystia_infatuation < 5) {
			if ((dialogue) == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oA professional doesn't choose their songs!")), (false));
			} else if ((dialogue) == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oLalala!")), (false));
			} else if ((dialogue) == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oI am seen as food to the youkai...")), (false));
			}
		} else {
			// This tier is reached for infatuation from 5 up to below 10, for example 7.
			if ((dialogue) == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oDo you like the sound of my song?")), (false));
			} else if ((dialogue) == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							("\u00A7dMystia: \u00A7r\u00A7oI can take care of myself - but I do feel safer when I\'m with you...")), (false));
			} else if ((dialogue) == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oSomeday I'll show you my trick I use to sell more lamprey!")), (false));
			}
		}
		// Only 2 wraps back to 0, and every other value is increased by one, giving the order 0,
		// 1, 2, 0. A value outside 0 to 2 matches no message above and keeps counting up.
		if ((dialogue) == 2) {
			{
				Entity _ent = sourceentity;
				_ent.getPersistentData().m_128347_("line", 0);
			}
		} else {
			{
				Entity _ent = sourceentity;
				_ent.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
			}
		}
	}
}
