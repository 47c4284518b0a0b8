/*
 * Returns the negation of the player's gui_waifu flag, the opposite of DisplayGuiWaifu2Procedure
 * for the same entity; a null entity still gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayGuiWaifu1Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).gui_waifu;
	}
}
