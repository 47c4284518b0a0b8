/*
 * Defines an unstackable food item with 7 nutrition and a 1.0 saturation modifier that can be
 * eaten even when not hungry.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SpicySoupItem extends Item {
	public SpicySoupItem() {
		super(new Item.Properties().stacksTo(1).food((new FoodProperties.Builder()).nutrition(7).saturationModifier(1f).alwaysEdible().build()));
	}
}
