/*
 * Defines a food item with 8 nutrition and a 1.2 saturation modifier that can be eaten even when
 * not hungry.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class GoldenBaguetteItem extends Item {
	public GoldenBaguetteItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(8).saturationModifier(1.2f).alwaysEdible().build()));
	}
}
