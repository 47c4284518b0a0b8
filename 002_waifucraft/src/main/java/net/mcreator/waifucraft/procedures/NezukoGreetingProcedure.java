/*
 * Prints one of three narration lines, chosen by the player's nezuko_infatuation tier and by a
 * dialogue counter kept in the player's own persistent data under "line". The tiers are 10 or
 * more, below 5, and 5 to under 10. The counter cycles 0, 1, 2 and back to 0 on each call, so
 * repeated greetings walk through the tier's three lines in order.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NezukoGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// The counter lives on the interacting player, not on Nezuko, so each player has their own
		// position in the cycle.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko seems very happy.)")), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko is smiling.)")), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNezuko: \u00A7r\u00A7oH- hi!")), (false));
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko seems to be sad about something...)")), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko seems distracted...)")), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko is staring off into the distance...)")), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko looks at you sweetly.)")), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko seems less sad than before...)")), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(It seems that Nezuko wants to say something...)")), (false));
			}
		}
		// Example: a counter at 2 resets to 0, while 1 becomes 2; a value outside 0 to 2 prints
		// nothing and is still incremented.
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// The increment re-reads the stored value, which still equals dialogue since nothing
			// writes it in between.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
