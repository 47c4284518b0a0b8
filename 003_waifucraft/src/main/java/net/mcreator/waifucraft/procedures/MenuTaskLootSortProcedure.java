/*
 * On the server only, runs the loot procedure for the player's chosen task when slot 0 of the open
 * MenuAccessor menu is empty. The task number comes from the player variable selected_task_type.
 * Values 1 to 11 each map to one loot procedure, and any other value runs nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MenuTaskLootSortProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			Entity player = entity;
			ItemStack itemstack = ItemStack.EMPTY;
			// A non-Player entity, or a different open menu, leaves itemstack as EMPTY, so the
			// empty check below passes and loot is still dispatched.
			if(player instanceof Player && ((Player)player).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
				itemstack = ((Slot) menu.getSlots().get((int) (0))).getItem();
			}
			// Comparing items rather than stacks treats any stack whose item is air as empty; a
			// filled slot 0 skips every loot procedure.
			if ((itemstack).getItem() == ItemStack.EMPTY.getItem()) {
				// Types 2, 5, 8 and 10 pass the world as well as the entity. For example,
				// selected_task_type 5 runs TaskFishingLootProcedure.execute(world, entity).
				if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 1) {
					TaskMiningLootProcedure.execute(entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 2) {
					TaskTradingLootProcedure.execute(world, entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 3) {
					TaskHuntingLootProcedure.execute(entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 4) {
					TaskCookingLootProcedure.execute(entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 5) {
					TaskFishingLootProcedure.execute(world, entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 6) {
					TaskGardeningLootProcedure.execute(entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 7) {
					TaskExploringLootProcedure.execute(entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 8) {
					TaskDiggingLootProcedure.execute(world, entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 9) {
					TaskLoggingLootProcedure.execute(entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 10) {
					TaskStudyingLootProcedure.execute(world, entity);
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type == 11) {
					TaskTrading2LootProcedure.execute(entity);
				}
			}
		}
	}
}
