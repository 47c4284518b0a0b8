/*
 * Fills the player's open mod menu with a fixed set of stacks in slots 0 to 5, but only while slot
 * 1 is still empty. The work runs inside queueServerWork with a delay of 1, so the slots are read
 * and written after that delay rather than during the call itself. Each write re-checks that the
 * entity is a player whose open menu is a MenuAccessor, and the final broadcastChanges sends the
 * new slot contents to the client.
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

public class MarinTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			// A non-player, or a player with another menu open, yields ItemStack.EMPTY, whose item
			// is air, so the check below passes but every later pattern match fails and nothing is
			// written.
			ItemStack item = entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu
					? _menu.getSlots().get(1).getItem()
					: ItemStack.EMPTY;
			// Slot 1 acts as the filled marker: once it holds the single emerald set below, later
			// calls leave all six slots untouched.
			if (item.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(Items.COOKED_CHICKEN).copy();
					_setstack.setCount(5);
					_menu.getSlots().get(0).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(2);
					_menu.getSlots().get(2).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(Items.LEATHER_CHESTPLATE).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(3).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(10);
					_menu.getSlots().get(4).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.FLAME_SHIRT_CHESTPLATE.get()).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(5).set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor)
					_player.containerMenu.broadcastChanges();
			}
		});
	}
}
