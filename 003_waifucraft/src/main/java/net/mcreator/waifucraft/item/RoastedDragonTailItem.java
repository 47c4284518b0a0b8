/*
 * Defines a food item stacking to 16, with 14 nutrition and a 0.6 saturation modifier, that can be
 * eaten even when not hungry.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RoastedDragonTailItem extends Item {
	public RoastedDragonTailItem() {
		super(new Item.Properties().stacksTo(16).food((new FoodProperties.Builder()).nutrition(14).saturationModifier(0.6f).alwaysEdible().build()));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// Eating takes 64 ticks, double the standard 32-tick food duration.
		return 64;
	}
}
