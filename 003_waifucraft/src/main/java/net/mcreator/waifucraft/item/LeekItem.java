/*
 * Defines a food item with 2 nutrition and a 0.3 saturation modifier, with no other behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class LeekItem extends Item {
	public LeekItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(2).saturationModifier(0.3f).build()));
	}
}
