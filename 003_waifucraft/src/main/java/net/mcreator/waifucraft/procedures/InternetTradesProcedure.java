/*
 * Stocks six slots of the player's open mod menu with a fixed set of item stacks, deferring the
 * work through queueServerWork and reading the menu only when it runs. Slots 0 to 5 receive, in
 * order, one manga, one leek, five emeralds, one shirt chestplate, ten emeralds and one nyan tart.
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

public class InternetTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any work is queued.
		if (entity == null)
			return;
		// The menu is read when the queued work runs, not when execute is called.
		WaifucraftMod.queueServerWork(1, () -> {
			{
				// The trade slots are only filled while slot 1 is still empty
				final ItemStack _setstack = (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mf1)
						? _mf1.getSlots().get(1).getItem()
						: ItemStack.EMPTY;
				// Without a MenuAccessor menu, _setstack is EMPTY and reads as air, but the second
				// check still skips all writes.
				if (_setstack.getItem() == Blocks.AIR.asItem() && (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mf)) {
					{
						final int _slotid = 0;
						final ItemStack _stkcpy = new ItemStack(WaifucraftModItems.MANGA.get()).copy();
						_stkcpy.setCount(1);
						_mf.getSlots().get(_slotid).set(_stkcpy);
					}
					{
						final int _slotid = 1;
						final ItemStack _stkcpy = new ItemStack(WaifucraftModItems.LEEK.get()).copy();
						_stkcpy.setCount(1);
						_mf.getSlots().get(_slotid).set(_stkcpy);
					}
					{
						final int _slotid = 2;
						final ItemStack _stkcpy = new ItemStack(Items.EMERALD).copy();
						// Slots 2 and 4 hold five and ten emeralds, while every other slot gets a
						// count of one.
						_stkcpy.setCount(5);
						_mf.getSlots().get(_slotid).set(_stkcpy);
					}
					{
						final int _slotid = 3;
						final ItemStack _stkcpy = new ItemStack(WaifucraftModItems.MEGA_MILK_SHIRT_CHESTPLATE.get()).copy();
						_stkcpy.setCount(1);
						_mf.getSlots().get(_slotid).set(_stkcpy);
					}
					{
						final int _slotid = 4;
						final ItemStack _stkcpy = new ItemStack(Items.EMERALD).copy();
						_stkcpy.setCount(10);
						_mf.getSlots().get(_slotid).set(_stkcpy);
					}
					{
						final int _slotid = 5;
						final ItemStack _stkcpy = new ItemStack(WaifucraftModItems.NYAN_TART.get()).copy();
						_stkcpy.setCount(1);
						_mf.getSlots().get(_slotid).set(_stkcpy);
					}
					// Sends the changed slots to the player's client, which otherwise would not
					// see the new stacks.
					_plr.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
