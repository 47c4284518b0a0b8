package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class TetoDrillPropertyValueProviderProcedure {
	/**
	 * Item property value: 1 while the drill in the entity's main hand is switched "on" (set by a
	 * right click, cleared on release), otherwise 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		ItemStack drill = (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY);
		if (drill.getItem() == WaifucraftModItems.TETO_DRILL.get() && drill.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("on"))
			return 1;
		return 0;
	}
}
