/*
 * Returns the player's gui_waifu flag unchanged, so exactly one of the two GuiWaifu checks is true
 * for a non-null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayGuiWaifu2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).gui_waifu;
	}
}
