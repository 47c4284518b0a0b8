/*
 * Fills the trade slots of a player's open mod menu with a fixed set of stacks, but only while
 * slot 1 is empty. The work runs inside a task handed to WaifucraftMod.queueServerWork with a
 * delay argument of 1. That task reads slot 1 and, if it holds air, writes slots 0 to 5 in order.
 * It then broadcasts the menu so the client sees the new contents.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AquaTradesProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack _slotItem = ItemStack.EMPTY;
			// A copy of slot 1's stack is taken. If the entity is not a player with a MenuAccessor
			// menu open, _slotItem stays ItemStack.EMPTY, but the check below still needs the same
			// player and menu, so nothing is written.
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu)
				_slotItem = _menu.getSlots().get(1).getItem().copy();
			// Only fill the trade slots when slot 1 is still empty
			if ((_slotItem.getItem() == Blocks.AIR.asItem()) && entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
				{
					ItemStack _setstack = new ItemStack(Items.WITHER_SKELETON_SKULL).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(0).set(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(Items.ENCHANTED_GOLDEN_APPLE).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(Items.GOLD_INGOT).copy();
					_setstack.setCount(7);
					_menu.getSlots().get(2).set(_setstack);
				}
				{
					// Slot 3 gets an air stack, which clears whatever that slot held before.
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(3).set(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(Blocks.GOLD_BLOCK).copy();
					_setstack.setCount(7);
					_menu.getSlots().get(4).set(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(WaifucraftModItems.STAFF_AQUA.get()).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(5).set(_setstack);
				}
				// Without this broadcast, the slot writes above stay on the server side of the
				// menu.
				_player.containerMenu.broadcastChanges();
			}
		});
	}
}
