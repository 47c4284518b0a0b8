package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonShopProcedure {
	/**
	 * Shows the shop button only when the selected waifu is 27 and its level is exactly 10.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu == 27 && entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level == 10;
	}
}
