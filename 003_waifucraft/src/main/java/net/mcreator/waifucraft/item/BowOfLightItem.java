/*
 * Bow with 384 durability and rare rarity, otherwise plain bow behaviour.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BowOfLightItem extends BowItem {
	public BowOfLightItem() {
		super(new Item.Properties().durability(384).rarity(Rarity.RARE));
	}
}
