/*
 * Diamond-tier sword whose attributes add 3 attack damage on top of the tier and set an attack
 * speed modifier of -2.4.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class BloodScytheItem extends SwordItem {
	public BloodScytheItem() {
		super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4F)));
	}
}
