package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonShopProcedure {
	/**
	 * Shows the shop button only when the selected waifu is 27 and its infatuation is exactly 10.
	 * A missing capability falls back to default variables.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu == 27
				&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_infatuation == 10;
	}
}
