/*
 * Defines a plain item with default properties and no behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class MangaItem extends Item {
	public MangaItem() {
		super(new Item.Properties());
	}
}
