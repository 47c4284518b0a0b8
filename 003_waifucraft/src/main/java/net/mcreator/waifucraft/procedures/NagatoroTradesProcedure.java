/*
 * Fills the first six slots of the player's open mod menu with fixed item stacks, but only while
 * slot 1 is empty. The check and the refill run inside a task passed to
 * WaifucraftMod.queueServerWork with a delay of 1, so they read the menu as it is when the task
 * runs, not when execute is called.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class NagatoroTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		var waifucraftParameters = entity;
		WaifucraftMod.queueServerWork(1, (() -> {
			// A non-player entity, or a menu that is not a MenuAccessor, yields ItemStack.EMPTY,
			// whose item is air, so this test passes; the instanceof checks below then stop
			// anything from happening.
			if (((waifucraftParameters instanceof Player _plr
					? (_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mwcas
							? _mwcas.getSlots().get(1).getItem()
							: ItemStack.EMPTY)
					: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())) {
				if (waifucraftParameters instanceof Player player) {
					AbstractContainerMenu _cm = player.containerMenu;
					if (_cm instanceof WaifucraftModMenus.MenuAccessor waifucraftAccessor) {
						{
							// Slots 0 to 5 get, in order, 1 emerald, 1 Nagatoro schematic, 3
							// cooked salmon, 1 emerald, 1 spicy soup and 2 emeralds, and whatever
							// they held before is replaced.
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount((int) (1));
							((Slot) waifucraftAccessor.getSlots().get(0)).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(WaifucraftModItems.SCHEMATIC_NAGATORO.get()).copy();
							_setstack.setCount((int) (1));
							((Slot) waifucraftAccessor.getSlots().get(1)).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.COOKED_SALMON).copy();
							_setstack.setCount((int) (3));
							((Slot) waifucraftAccessor.getSlots().get(2)).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount((int) (1));
							((Slot) waifucraftAccessor.getSlots().get(3)).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(WaifucraftModItems.SPICY_SOUP.get()).copy();
							_setstack.setCount((int) (1));
							((Slot) waifucraftAccessor.getSlots().get(4)).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount((int) (2));
							((Slot) waifucraftAccessor.getSlots().get(5)).set(_setstack);
							// Called once, after all six slots are set, so every change goes out
							// to the menu's listeners together.
							player.containerMenu.broadcastChanges();
						}
					}
				}
			}
		}));
	}
}
