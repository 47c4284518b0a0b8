/*
 * Returns true when the entity's level_tohru is 10 or higher, or it is a player with instant
 * building; null yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisplayButtonSongTohruProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The bound is inclusive: level 10 passes here, and level 9 falls through to the ability
		// check.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_tohru >= 10)
			return true;
		if (entity instanceof Player _player && _player.getAbilities().instabuild)
			return true;
		return false;
	}
}
