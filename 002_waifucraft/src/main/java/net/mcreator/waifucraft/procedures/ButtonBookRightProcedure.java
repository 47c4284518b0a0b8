/*
 * Turns the waifu book forward one page by raising the book_waifu value in the player's variables,
 * on the server only, with 28 wrapping back to 1. For example 27 becomes 28, and 28 becomes 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonBookRightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Any value other than 28 is raised by one, so a value outside 1 to 28 keeps going up
			// rather than wrapping.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu != 28) {
				{
					final double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.book_waifu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// This wrap keeps the two page buttons in step, since the left button turns 1
					// back into 28.
					final double _setval = 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.book_waifu = _setval;
						// Every write is paired with a sync call, so the new page is pushed out
						// together with the stored value.
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
