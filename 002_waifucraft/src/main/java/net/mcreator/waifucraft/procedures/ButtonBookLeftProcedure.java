/*
 * Turns the waifu book back one page by lowering the book_waifu value in the player's variables,
 * on the server only. Pages run 1 to 28, and page 1 wraps to 28: for example 5 becomes 4, and 1
 * becomes 28. Any other value, such as 0, is left as it is.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonBookLeftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// If the capability is missing, orElse supplies a fresh default object, so the read
			// still works while ifPresent skips the write.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu > 1) {
				{
					// The new value is computed before the write and stored together with a sync
					// call to the player.
					final double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.book_waifu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 1) {
				{
					// This is the wrap-around from the first page to the last.
					final double _setval = 28;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.book_waifu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
