/*
 * Fills the six slots of the player's open mod menu with three fixed trades from queued server
 * work rather than at once. Slot 1 serves as the marker that the slots are filled: while it holds
 * any item, later runs write nothing. The three pairs are 8 apples with 1 emerald in slots 0 and
 * 1, 2 emeralds with a map in 2 and 3, and 4 emeralds with a compass in 4 and 5.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class VelvetTradesProcedure {
	/**
	 * Fills the trade slots one tick later, once the opened menu exists.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The lambda runs after this call returns, so it reads the player's containerMenu as it is
		// then.
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack item = ItemStack.EMPTY;
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor inv) {
				// Without such a menu, item stays EMPTY, whose item is air; the test below still
				// passes, but the inner menu check stops every write.
				item = inv.getSlots().get(1).getItem().copy();
			}
			// Slots are written only while slot 1 is empty; each pair is a price and its goods.
			if (item.getItem() == Blocks.AIR.asItem() && entity instanceof Player _player) {
				if (_player.containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
					{
						ItemStack _setstack = new ItemStack(Items.APPLE).copy();
						_setstack.setCount(8);
						menu.getSlots().get(0).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						menu.getSlots().get(1).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(2);
						menu.getSlots().get(2).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.MAP).copy();
						_setstack.setCount(1);
						menu.getSlots().get(3).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(4);
						menu.getSlots().get(4).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.COMPASS).copy();
						_setstack.setCount(1);
						menu.getSlots().get(5).set(_setstack);
					}
					// Sends the new slot contents to the client so the trades show at once.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
