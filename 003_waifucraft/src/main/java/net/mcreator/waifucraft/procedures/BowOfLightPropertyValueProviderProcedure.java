package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BowOfLightPropertyValueProviderProcedure {
	/**
	 * Item property value: 1 while the entity is drawing a Bow of Light, otherwise 0; null or
	 * non-living entities give 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getUseItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.BOW_OF_LIGHT.get())
			return 1;
		return 0;
	}
}
