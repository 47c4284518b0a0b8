/*
 * A plain item limited to one per stack, with no custom behavior.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class TotemMikuItem extends Item {
	public TotemMikuItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
