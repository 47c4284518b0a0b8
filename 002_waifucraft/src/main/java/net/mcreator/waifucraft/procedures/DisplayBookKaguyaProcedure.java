/*
 * Returns true only when the entity's book_waifu is 15. Null returns false, and absent capability
 * data is replaced by a fresh PlayerVariables.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayBookKaguyaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 15;
	}
}
