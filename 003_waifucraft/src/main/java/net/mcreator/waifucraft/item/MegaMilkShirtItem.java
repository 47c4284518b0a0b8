/*
 * Defines leather-material armour whose nested unstackable chestplate runs a procedure on every
 * inventory tick during which a player is wearing that very stack.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.MegaMilkShirtChestplateTickEventProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class MegaMilkShirtItem extends ArmorItem {
	public MegaMilkShirtItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Chestplate extends MegaMilkShirtItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// Identity comparison with the chest-slot stack means a copy carried elsewhere in the
			// inventory does nothing, and a holder that is not a player never triggers the
			// procedure.
			if (entity instanceof Player player && player.getItemBySlot(EquipmentSlot.CHEST) == itemstack)
				MegaMilkShirtChestplateTickEventProcedure.execute(world, player);
		}
	}
}
