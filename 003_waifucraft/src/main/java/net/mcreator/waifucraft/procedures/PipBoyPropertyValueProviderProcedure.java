package net.mcreator.waifucraft.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PipBoyPropertyValueProviderProcedure {
	/**
	 * Item property value: the "color" number kept in the Pip-Boy stack's custom data, 0 when
	 * none is set.
	 */
	public static double execute(ItemStack itemstack) {
		return itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("color");
	}
}
