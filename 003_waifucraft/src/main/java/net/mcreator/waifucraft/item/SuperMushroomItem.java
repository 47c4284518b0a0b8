/*
 * Defines a plain item with default properties and no behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class SuperMushroomItem extends Item {
	public SuperMushroomItem() {
		super(new Item.Properties());
	}
}
