/*
 * Decides whether the pat button shows: true only when the player variables'
 * selected_waifu_infatuation is 5 or more (so 4 gives false, 5 gives true); a null entity, or one
 * without the capability, falls back as described in these files.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonPatProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, orElse supplies a new default PlayerVariables, so the answer
		// depends on that object's starting infatuation value.
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_infatuation >= 5;
	}
}
