/*
 * Defines a plain item with no behaviour that only stacks to one.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class CorruptedPoemItem extends Item {
	public CorruptedPoemItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
