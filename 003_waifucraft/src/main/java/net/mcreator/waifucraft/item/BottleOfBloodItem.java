/*
 * Drinkable food item giving 2 nutrition with a 0.2 saturation modifier. It uses the drink
 * animation instead of eating.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class BottleOfBloodItem extends Item {
	public BottleOfBloodItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(2).saturationModifier(0.2f).build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}
}
