/*
 * Stocks an open mod menu with preset item stacks for a player. Once the queued task runs, it
 * fills slots 0 to 5 with fixed items and counts and broadcasts the change, but only if the
 * player's current container is a WaifucraftModMenus.MenuAccessor and its slot 1 is empty. Because
 * the guard tests slot 1, calling it again while that slot still holds its stack leaves the menu
 * as it is.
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

public class MikuTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity means there is no player or menu to fill, so nothing is queued.
		if (entity == null)
			return;
		// The slot work is handed to queueServerWork with a delay of 1 instead of running now. The
		// menu is looked up again inside the task, so a player whose container is no longer a
		// MenuAccessor by then gets nothing.
		WaifucraftMod.queueServerWork(1, () -> {
			// Fill the trade slots only while slot 1 is still empty
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _appropriateMenuToGetItem
					? _appropriateMenuToGetItem.getSlots().get(1).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) && (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu)) {
				// Each slot gets a fresh stack with an explicit count: slot 0 one disc fragment,
				// slot 1 two emeralds, slot 2 one emerald, slot 3 one leek, slot 4 ten emeralds,
				// slot 5 one microphone.
				ItemStack _setstack = new ItemStack(Items.DISC_FRAGMENT_5).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(0).set(_setstack);
				_setstack = new ItemStack(Items.EMERALD).copy();
				_setstack.setCount(2);
				_menu.getSlots().get(1).set(_setstack);
				_setstack = new ItemStack(Items.EMERALD).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(2).set(_setstack);
				_setstack = new ItemStack(WaifucraftModItems.LEEK.get()).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(3).set(_setstack);
				_setstack = new ItemStack(Items.EMERALD).copy();
				_setstack.setCount(10);
				_menu.getSlots().get(4).set(_setstack);
				_setstack = new ItemStack(WaifucraftModItems.MICROPHONE.get()).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(5).set(_setstack);
				// Sends the new slot contents out so the viewing player sees them.
				_player.containerMenu.broadcastChanges();
			}
		});
	}
}
