/*
 * Defines a behaviour-free item with uncommon rarity and default stack size.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenBouquetItem extends Item {
	public GoldenBouquetItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
