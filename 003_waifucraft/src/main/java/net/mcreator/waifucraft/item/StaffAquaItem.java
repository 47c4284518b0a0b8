/*
 * Defines a plain item with no behaviour that only stacks to one.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class StaffAquaItem extends Item {
	public StaffAquaItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
