/*
 * On the server only, stores code 48 as the player's selected_waifu and marks the attachment for
 * syncing; ButtonTotem4Procedure maps that code to the Vault Girl totem.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonVaultGirlProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu = 48;
				(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
		}
	}
}
