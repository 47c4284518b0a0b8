/*
 * Defines a netherite-tier pickaxe built with attack bonus 1.0 and attack speed modifier -2.8.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class ShinyGarchompPickaxeItem extends PickaxeItem {
	public ShinyGarchompPickaxeItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(PickaxeItem.createAttributes(Tiers.NETHERITE, 1.0F, -2.8F)));
	}
}
