package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class TotemAquaItem extends Item {
	public TotemAquaItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
