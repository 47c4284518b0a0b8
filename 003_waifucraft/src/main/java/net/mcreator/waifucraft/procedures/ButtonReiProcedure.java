/*
 * Sets the entity's selected_waifu to 44, the value that ButtonResetWaifu3Procedure maps to
 * level_rei. This only happens on the server and when the entity is non-null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonReiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 44;
				_vars.markSyncDirty();
			}
		}
	}
}
