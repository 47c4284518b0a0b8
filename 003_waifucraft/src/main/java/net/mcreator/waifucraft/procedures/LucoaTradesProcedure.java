/*
 * Fills six slots of the player's open mod menu with fixed Lucoa trade stacks, but only when slot
 * 1 is empty. The work is handed to WaifucraftMod.queueServerWork with a delay argument of 1
 * rather than run inside this call, and the lambda reads the player's containerMenu again when it
 * runs. Every write repeats the MenuAccessor check, so a menu of another type is left untouched.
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

public class LucoaTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack input_slot = ItemStack.EMPTY;
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga)
				input_slot = _mga.getSlots().get(1).getItem();
			// An empty stack reports air as its item, so this tests for an empty slot 1. Once the
			// four feathers are in place, later calls leave all six slots as they are.
			if (input_slot.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.OCARINA.get()).copy();
					_setstack.setCount(1);
					// The slots by index: 0 holds one ocarina, 1 holds four feathers, 2 holds one
					// emerald, 3 holds one roasted dragon tail, 4 holds ten emeralds and 5 holds
					// one dragon breath.
					_mga.getSlots().get(0).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga) {
					ItemStack _setstack = new ItemStack(Items.FEATHER).copy();
					_setstack.setCount(4);
					_mga.getSlots().get(1).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(1);
					_mga.getSlots().get(2).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.ROASTED_DRAGON_TAIL.get()).copy();
					_setstack.setCount(1);
					_mga.getSlots().get(3).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(10);
					_mga.getSlots().get(4).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mga) {
					ItemStack _setstack = new ItemStack(Items.DRAGON_BREATH).copy();
					_setstack.setCount(1);
					_mga.getSlots().get(5).set(_setstack);
					// broadcastChanges is called once, after the last slot, and sends all six slot
					// changes to the client together.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
