/*
 * Decides whether the third skin button shows, by testing the player's selected_waifu against a
 * fixed set of ids: 3 to 8, 11 to 15, 17 to 19, 22, and 24 to 26. A null entity gives false. Ids
 * 9, 10, 16, 20, 21 and 23 fall outside every range, so they give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonSkin3Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each comparison fetches the capability again, and a missing capability falls back to a
		// new default PlayerVariables. Because || short-circuits, the first range that matches
		// ends the evaluation. For example, 22 returns at the first test, 5 matches only at the
		// 3..8 range, and 16 fails every test and returns false.
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu == 22
				|| ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu >= 24
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu <= 26
						|| ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu >= 17
								&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu <= 19
								|| ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu >= 3
										&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu <= 8
										|| ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu >= 11
												&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu <= 15))));
	}
}
