/*
 * Shows the totem button when selected_waifu_infatuation is 10 or more. It uses the same threshold
 * as the skins button, but without that button's id exclusion.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonTotemProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_infatuation >= 10;
	}
}
