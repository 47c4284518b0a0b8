/*
 * A plain item with uncommon rarity, which colors its displayed name.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WaifuPotionItem extends Item {
	public WaifuPotionItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
