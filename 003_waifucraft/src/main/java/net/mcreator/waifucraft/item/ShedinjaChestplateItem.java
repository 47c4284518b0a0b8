/*
 * Defines iron-material armour whose abstract base only forwards type and properties, with a
 * nested class making it an unstackable chestplate.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class ShedinjaChestplateItem extends ArmorItem {
	public ShedinjaChestplateItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Chestplate extends ShedinjaChestplateItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}
	}
}
