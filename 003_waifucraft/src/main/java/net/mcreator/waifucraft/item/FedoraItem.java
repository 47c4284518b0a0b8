/*
 * Defines leather-material armour whose abstract base only forwards type and properties, and a
 * nested class making it an unstackable helmet.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class FedoraItem extends ArmorItem {
	public FedoraItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Helmet extends FedoraItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1));
		}
	}
}
