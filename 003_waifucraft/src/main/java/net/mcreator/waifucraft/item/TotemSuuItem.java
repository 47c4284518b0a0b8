package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;

public class TotemSuuItem extends Item {
	public TotemSuuItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
