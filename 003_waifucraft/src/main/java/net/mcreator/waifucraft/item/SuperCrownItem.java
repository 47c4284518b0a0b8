/*
 * Defines gold-material armour whose abstract base only forwards type and properties, with a
 * nested class making it an unstackable helmet.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class SuperCrownItem extends ArmorItem {
	public SuperCrownItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.GOLD, type, properties);
	}

	public static class Helmet extends SuperCrownItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1));
		}
	}
}
