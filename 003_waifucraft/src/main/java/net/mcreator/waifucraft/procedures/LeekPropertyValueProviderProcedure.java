/*
 * Returns 1 while a living entity is using the LEEK item and 0 otherwise, including for null or
 * non-living entities.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LeekPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;

		ItemStack leekItem = ItemStack.EMPTY;

		// getUseItem gives the stack in use, not just the one held, so a leek that is only held
		// returns 0.
		leekItem = (entity instanceof LivingEntity _livingEntity ? _livingEntity.getUseItem() : ItemStack.EMPTY);
		if (leekItem.getItem() == WaifucraftModItems.LEEK.get()) {
			return 1;
		} else
			return 0;
	}
}
