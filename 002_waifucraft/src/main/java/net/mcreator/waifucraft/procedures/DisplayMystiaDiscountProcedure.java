/*
 * Shows the discount text whenever the player's selected_waifu_tamed flag is true; a null entity,
 * or a default PlayerVariables from orElse, decides otherwise.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayMystiaDiscountProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed;
	}
}
