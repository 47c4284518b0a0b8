/*
 * Toggles the player's gui_waifu flag on the server and syncs it, so each press flips it: true
 * becomes false, and false becomes true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonGuiWaifuChangeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			{
				// When the capability is missing, the default object supplies the value to negate,
				// but ifPresent then writes nothing.
				boolean _setval = !(entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).gui_waifu;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_waifu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
