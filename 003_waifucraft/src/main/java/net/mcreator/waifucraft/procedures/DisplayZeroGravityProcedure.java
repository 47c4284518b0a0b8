/*
 * Returns true only when the entity's stored player variables have selected_waifu equal to 31; a
 * null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayZeroGravityProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu == 31);
	}
}
