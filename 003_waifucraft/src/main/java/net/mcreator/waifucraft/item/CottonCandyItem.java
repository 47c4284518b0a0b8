/*
 * Defines a food item with 2 nutrition and a 0.1 saturation modifier, with no other behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CottonCandyItem extends Item {
	public CottonCandyItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(2).saturationModifier(0.1f).build()));
	}
}
