/*
 * True once level_megumin is 10 or more, or else for a player with instabuild set, as in creative
 * mode; null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisplayButtonSongMeguminProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_megumin >= 10) {
			return true;
		}
		// This check runs only when the level is below 10; non-player entities fail the pattern
		// match and get false.
		if (entity instanceof Player _player && _player.getAbilities().instabuild) {
			return true;
		}
		return false;
	}
}
