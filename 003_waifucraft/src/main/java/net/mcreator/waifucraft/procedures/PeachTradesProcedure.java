/*
 * Fills the slots of the player's open menu with a fixed emerald price list, one tick after being
 * called. Even slots hold emerald counts and the next odd slot holds an item: 1 emerald for the
 * super mushroom and for the poison mushroom, 2 for spaghetti, and 3 each for the mega mushroom,
 * mini mushroom and question block. The list is written only while slot 1 is empty, so a menu that
 * is already filled is left as it is.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PeachTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The one-tick delay lets the player's containerMenu be set before it is read.
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack item = ItemStack.EMPTY;
			// Any menu that is not a MenuAccessor leaves item as EMPTY, whose item is air, so the
			// second instanceof check below is what guards the writes.
			if (entity instanceof Player _plrOpnCont && _plrOpnCont.containerMenu instanceof WaifucraftModMenus.MenuAccessor _moa) {
				Slot _slt = _moa.getSlots().get(1);
				item = _slt.getItem();
			}
			if ((item).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _moa) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(1);
					((Slot) _moa.getSlots().get(0)).set(_setstack);
					ItemStack _setstack2 = new ItemStack(WaifucraftModItems.SUPER_MUSHROOM.get()).copy();
					_setstack2.setCount(1);
					((Slot) _moa.getSlots().get(1)).set(_setstack2);
					ItemStack _setstack3 = new ItemStack(Items.EMERALD).copy();
					_setstack3.setCount(1);
					((Slot) _moa.getSlots().get(2)).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(WaifucraftModItems.POISON_MUSHROOM.get()).copy();
					_setstack4.setCount(1);
					((Slot) _moa.getSlots().get(3)).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(Items.EMERALD).copy();
					_setstack5.setCount(2);
					((Slot) _moa.getSlots().get(4)).set(_setstack5);
					ItemStack _setstack6 = new ItemStack(WaifucraftModItems.LOTSA_SPAGHETTI.get()).copy();
					_setstack6.setCount(1);
					((Slot) _moa.getSlots().get(5)).set(_setstack6);
					ItemStack _setstack7 = new ItemStack(Items.EMERALD).copy();
					_setstack7.setCount(3);
					((Slot) _moa.getSlots().get(6)).set(_setstack7);
					ItemStack _setstack8 = new ItemStack(WaifucraftModItems.MEGA_MUSHROOM.get()).copy();
					_setstack8.setCount(1);
					((Slot) _moa.getSlots().get(7)).set(_setstack8);
					ItemStack _setstack9 = new ItemStack(Items.EMERALD).copy();
					_setstack9.setCount(3);
					((Slot) _moa.getSlots().get(8)).set(_setstack9);
					ItemStack _setstack10 = new ItemStack(WaifucraftModItems.MINI_MUSHROOM.get()).copy();
					_setstack10.setCount(1);
					((Slot) _moa.getSlots().get(9)).set(_setstack10);
					ItemStack _setstack11 = new ItemStack(Items.EMERALD).copy();
					_setstack11.setCount(3);
					((Slot) _moa.getSlots().get(10)).set(_setstack11);
					ItemStack _setstack12 = new ItemStack(WaifucraftModBlocks.QUESTION_BLOCK.get()).copy();
					_setstack12.setCount(1);
					((Slot) _moa.getSlots().get(11)).set(_setstack12);
					// Sends the new slot contents to the client.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
