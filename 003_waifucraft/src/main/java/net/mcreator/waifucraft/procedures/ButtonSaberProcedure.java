/*
 * Sets the entity's selected_waifu to 46, the value that ButtonResetWaifu3Procedure maps to
 * level_saber. This only happens on the server and when the entity is non-null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonSaberProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 46;
				_vars.markSyncDirty();
			}
		}
	}
}
