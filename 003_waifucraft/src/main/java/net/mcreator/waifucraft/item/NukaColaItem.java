/*
 * Defines a food item with 4 nutrition and a 0.4 saturation modifier that plays the drinking
 * animation instead of the eating one.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class NukaColaItem extends Item {
	public NukaColaItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.4f).build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}
}
