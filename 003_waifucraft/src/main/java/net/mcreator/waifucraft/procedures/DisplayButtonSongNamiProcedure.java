/*
 * Returns true when the entity's stored level_nami is 10 or more, or when it is a player allowed
 * to build instantly; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisplayButtonSongNamiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The threshold is inclusive: 10 passes here, while 9 falls through to the player ability
		// check.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_nami >= 10)
			return true;
		if (entity instanceof Player _player && _player.getAbilities().instabuild)
			return true;
		return false;
	}
}
