/*
 * Defines a netherite-tier sword built with attack bonus 3 and attack speed modifier -2.4.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class ExcaliburItem extends SwordItem {
	public ExcaliburItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 3, -2.4F)));
	}
}
