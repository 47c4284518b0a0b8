/*
 * A plain item limited to one per stack, with no custom behavior.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class TotemMonikaItem extends Item {
	public TotemMonikaItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
