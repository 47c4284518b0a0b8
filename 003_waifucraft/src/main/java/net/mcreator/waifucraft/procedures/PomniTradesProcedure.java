/*
 * Fills the open mod menu with Pomni's trade offers one server tick after the call. The offers are
 * set only while slot 1 is empty. The layout is cooked salmon ×6 in slot 0, emerald ×1 in slot 1,
 * emerald ×3 in slot 2, an exit door in slot 3, emerald ×6 in slot 4 and a jester hat in slot 5.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PomniTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The one-tick delay lets the player's container menu be the open mod menu before its
		// slots are read.
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack slotItem = ItemStack.EMPTY;
			if (entity instanceof Player _plrSlotItem) {
				AbstractContainerMenu _container = _plrSlotItem.containerMenu;
				if (_container instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
					// Slot 1 acts as a filled marker. If the player has no MenuAccessor menu open,
					// slotItem stays empty.
					slotItem = _menuAccessor.getSlots().get(1).getItem();
				}
			}
			// An empty stack reports air as its item, so this holds for an empty slot. Because
			// slot 1 receives an emerald below, later calls on the same menu leave every slot
			// unchanged.
			if (slotItem.getItem() == Blocks.AIR.asItem()) {
				// The menu is checked again because this branch also runs when no menu was found
				// above.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(Items.COOKED_SALMON).copy();
					_setstack.setCount(6);
					_menu.getSlots().get(0).set(_setstack);
					ItemStack _setstack3 = new ItemStack(Items.EMERALD).copy();
					_setstack3.setCount(1);
					_menu.getSlots().get(1).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(Items.EMERALD).copy();
					_setstack4.setCount(3);
					_menu.getSlots().get(2).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(WaifucraftModBlocks.EXIT_DOOR.get()).copy();
					_setstack5.setCount(1);
					_menu.getSlots().get(3).set(_setstack5);
					ItemStack _setstack6 = new ItemStack(Items.EMERALD).copy();
					_setstack6.setCount(6);
					_menu.getSlots().get(4).set(_setstack6);
					ItemStack _setstack7 = new ItemStack(WaifucraftModItems.JESTER_HAT_HELMET.get()).copy();
					_setstack7.setCount(1);
					_menu.getSlots().get(5).set(_setstack7);
					// Sends the new slot contents to the player's client.
					_plr.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
