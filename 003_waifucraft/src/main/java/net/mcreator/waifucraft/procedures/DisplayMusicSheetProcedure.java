/*
 * Returns true when the entity is a player holding at least one SHEET_MUSIC item anywhere in its
 * inventory, and false otherwise.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DisplayMusicSheetProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return hasEntityInInventory(entity, new ItemStack(WaifucraftModItems.SHEET_MUSIC.get()));
	}

	/**
	 * Only players have an inventory to search, so any other entity returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
