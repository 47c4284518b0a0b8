/*
 * Defines a food item with 4 nutrition and a 0.5 saturation modifier, with no other behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RiceBallsItem extends Item {
	public RiceBallsItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.5f).build()));
	}
}
