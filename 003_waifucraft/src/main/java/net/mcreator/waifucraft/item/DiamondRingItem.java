/*
 * Defines a behaviour-free item that stacks to one and shows epic rarity.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiamondRingItem extends Item {
	public DiamondRingItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}
}
