/*
 * Food item with 5 nutrition and a 0.5 saturation modifier that can be eaten even when hunger is
 * full.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CocoacatCupcakeItem extends Item {
	public CocoacatCupcakeItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(5).saturationModifier(0.5f).alwaysEdible().build()));
	}
}
