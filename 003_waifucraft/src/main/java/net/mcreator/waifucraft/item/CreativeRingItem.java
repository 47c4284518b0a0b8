/*
 * Defines a behaviour-free item that stacks to one and shows epic rarity.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreativeRingItem extends Item {
	public CreativeRingItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}
}
