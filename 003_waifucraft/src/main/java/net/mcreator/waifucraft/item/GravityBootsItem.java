/*
 * Defines iron-material armour whose abstract base only forwards type and properties, with a
 * nested class making it unstackable boots.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class GravityBootsItem extends ArmorItem {
	public GravityBootsItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Boots extends GravityBootsItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1));
		}
	}
}
