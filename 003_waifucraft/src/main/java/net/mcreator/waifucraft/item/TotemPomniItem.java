/*
 * A plain item limited to one per stack, with no custom behavior.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class TotemPomniItem extends Item {
	public TotemPomniItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
