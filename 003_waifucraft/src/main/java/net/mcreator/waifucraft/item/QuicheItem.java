/*
 * Defines a food item with 6 nutrition and a 0.6 saturation modifier, with no other behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class QuicheItem extends Item {
	public QuicheItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(6).saturationModifier(0.6f).build()));
	}
}
