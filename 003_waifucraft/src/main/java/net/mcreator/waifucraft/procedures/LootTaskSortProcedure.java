/*
 * Reads a numeric task_type from the custom data of the entity's main-hand item and dispatches to
 * the loot procedure for that task, passing the world only to those that take it. Values 1 to 11
 * each select one procedure, and anything else does nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class LootTaskSortProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double task_type = 0;
		// A non-living entity or a missing key reads as 0, which matches no branch; the value is
		// stored as a double, so 3.5 also matches nothing.
		task_type = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
				.getDouble("task_type");
		if (task_type == 1) {
			TaskMiningLootProcedure.execute(entity);
		} else if (task_type == 2) {
			TaskTradingLootProcedure.execute(world, entity);
		} else if (task_type == 3) {
			TaskHuntingLootProcedure.execute(entity);
		} else if (task_type == 4) {
			TaskCookingLootProcedure.execute(entity);
		} else if (task_type == 5) {
			TaskFishingLootProcedure.execute(world, entity);
		} else if (task_type == 6) {
			TaskGardeningLootProcedure.execute(entity);
		} else if (task_type == 7) {
			TaskExploringLootProcedure.execute(entity);
		} else if (task_type == 8) {
			TaskDiggingLootProcedure.execute(world, entity);
		} else if (task_type == 9) {
			TaskLoggingLootProcedure.execute(entity);
		} else if (task_type == 10) {
			TaskStudyingLootProcedure.execute(world, entity);
		} else if (task_type == 11) {
			TaskTrading2LootProcedure.execute(entity);
		}
	}
}
