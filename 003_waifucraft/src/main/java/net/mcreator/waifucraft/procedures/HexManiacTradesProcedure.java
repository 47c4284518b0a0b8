/*
 * Fills the trade slots of a player's open MenuAccessor menu with six fixed offers. Each even slot
 * from 0 to 10 gets a stack of soul sand, and the odd slot after it gets one item. The work is
 * queued through WaifucraftMod.queueServerWork with a delay argument of 1. It only writes anything
 * when slot 1 is still empty.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class HexManiacTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A null entity returns before anything is queued. A non-player entity yields a null menu
		// inside the task, so the instanceof test fails and nothing happens.
		WaifucraftMod.queueServerWork(1, () -> {
			// fill the trade slots only while they are still empty
			if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof WaifucraftModMenus.MenuAccessor _menu && _menu.getSlots().get(1).getItem().getItem() == new ItemStack(Blocks.AIR).getItem()) {
				// Binds the same container again under a new name. Nothing between the two tests
				// changes it, so this check always passes when the outer one did.
				if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof WaifucraftModMenus.MenuAccessor _menu1) {
					// Soul sand counts rise by slot: 4, 8, 12, 16, 32, 64 for slots 0, 2, 4, 6, 8,
					// 10. For example, slot 4 holds 12 soul sand and slot 5 holds one Drifloon.
					ItemStack _setstack = new ItemStack(Blocks.SOUL_SAND).copy();
					_setstack.setCount(4);
					_menu1.getSlots().get(0).set(_setstack);
					ItemStack _setstack2 = new ItemStack((WaifucraftModItems.SINISTEA.get())).copy();
					_setstack2.setCount(1);
					_menu1.getSlots().get(1).set(_setstack2);
					ItemStack _setstack3 = new ItemStack(Blocks.SOUL_SAND).copy();
					_setstack3.setCount(8);
					_menu1.getSlots().get(2).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(Blocks.JACK_O_LANTERN).copy();
					_setstack4.setCount(1);
					_menu1.getSlots().get(3).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(Blocks.SOUL_SAND).copy();
					_setstack5.setCount(12);
					_menu1.getSlots().get(4).set(_setstack5);
					ItemStack _setstack6 = new ItemStack((WaifucraftModBlocks.DRIFLOON.get())).copy();
					_setstack6.setCount(1);
					_menu1.getSlots().get(5).set(_setstack6);
					ItemStack _setstack7 = new ItemStack(Blocks.SOUL_SAND).copy();
					_setstack7.setCount(16);
					_menu1.getSlots().get(6).set(_setstack7);
					ItemStack _setstack8 = new ItemStack((WaifucraftModItems.WITCH_HAT_HELMET.get())).copy();
					_setstack8.setCount(1);
					_menu1.getSlots().get(7).set(_setstack8);
					ItemStack _setstack9 = new ItemStack(Blocks.SOUL_SAND).copy();
					_setstack9.setCount(32);
					_menu1.getSlots().get(8).set(_setstack9);
					ItemStack _setstack10 = new ItemStack((WaifucraftModBlocks.PALOSSAND.get())).copy();
					_setstack10.setCount(1);
					_menu1.getSlots().get(9).set(_setstack10);
					ItemStack _setstack11 = new ItemStack(Blocks.SOUL_SAND).copy();
					_setstack11.setCount(64);
					_menu1.getSlots().get(10).set(_setstack11);
					ItemStack _setstack12 = new ItemStack((WaifucraftModItems.SHEDINJA_CHESTPLATE_CHESTPLATE.get())).copy();
					_setstack12.setCount(1);
					_menu1.getSlots().get(11).set(_setstack12);
				}
				// Sends the new slot contents to the client. It runs only when the slot-1 check
				// passed.
				if (entity instanceof Player _player)
					_player.containerMenu.broadcastChanges();
			}
		});
	}
}
