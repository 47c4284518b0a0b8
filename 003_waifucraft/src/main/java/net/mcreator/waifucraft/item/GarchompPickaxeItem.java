/*
 * Defines a diamond-tier pickaxe built with attack bonus 1.0 and attack speed modifier -2.8.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class GarchompPickaxeItem extends PickaxeItem {
	public GarchompPickaxeItem() {
		super(Tiers.DIAMOND, new Item.Properties().attributes(PickaxeItem.createAttributes(Tiers.DIAMOND, 1.0F, -2.8F)));
	}
}
