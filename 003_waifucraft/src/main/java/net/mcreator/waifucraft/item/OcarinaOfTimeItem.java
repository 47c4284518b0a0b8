/*
 * Reuses all ocarina behaviour through the protected parent constructor, adding rare rarity.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OcarinaOfTimeItem extends OcarinaItem {
	public OcarinaOfTimeItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
