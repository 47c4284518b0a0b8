/*
 * Defines a plain item with default properties and no behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class NormalMushroomItem extends Item {
	public NormalMushroomItem() {
		super(new Item.Properties());
	}
}
