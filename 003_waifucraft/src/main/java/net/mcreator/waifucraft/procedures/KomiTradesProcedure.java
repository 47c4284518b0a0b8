/*
 * Fills the first six slots of the player's open menu with a fixed set of items when slot 1 is
 * empty. The work is handed to WaifucraftMod.queueServerWork with an argument of 1 instead of
 * running inline. The menu is looked up again inside that task, so the task acts on whichever menu
 * the player has open at that point.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class KomiTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack lootbox = ItemStack.EMPTY;
			// Slot 1 is the guard: while it holds anything, nothing is refilled. If the entity is
			// not a player, or its menu is not a MenuAccessor, the stack is EMPTY, whose item is
			// air. The block is then entered, but each slot write is skipped by its own type
			// check.
			lootbox = (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor menu ? menu.getSlots().get(1).getItem() : ItemStack.EMPTY);
			if (lootbox.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.WRITABLE_BOOK).copy();
						_setstack.setCount(1);
						menu.getSlots().get(0).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.BOOK).copy();
						// Slot 1 gets two books, so after this fill the guard above sees a non-air
						// item.
						_setstack.setCount(2);
						menu.getSlots().get(1).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.BOOK).copy();
						_setstack.setCount(1);
						menu.getSlots().get(2).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.LEATHER).copy();
						_setstack.setCount(1);
						menu.getSlots().get(3).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Blocks.NOTE_BLOCK).copy();
						_setstack.setCount(1);
						menu.getSlots().get(4).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Blocks.CANDLE).copy();
						_setstack.setCount(3);
						menu.getSlots().get(5).set(_setstack);
					}
				}
				// broadcastChanges sends the new contents of all six slots to the client once they
				// are set.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
