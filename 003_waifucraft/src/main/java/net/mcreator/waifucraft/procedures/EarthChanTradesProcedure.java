/*
 * Fills the player's open mod menu with a fixed set of twelve stacks, one server tick after the
 * call. Slots come in pairs: slot 0 holds 32 wheat seeds and slot 1 bone meal, and each later pair
 * puts emeralds (1, 1, 2, 2, 3) in the even slot and a sapling in the odd slot after it.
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

public class EarthChanTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work is queued for one tick later through the mod's server work queue; the captured
		// entity and its current menu are checked again when it runs.
		WaifucraftMod.queueServerWork(1, () -> {
			// Fill the trade slots only once, while slot 1 is still empty
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu0
					? _menu0.getSlots().get(1).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				// When the entity is not a player or its menu is not a MenuAccessor, the check
				// above sees EMPTY, whose item is air, and passes. This second test is what skips
				// the filling in that case.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack0 = new ItemStack(Items.WHEAT_SEEDS).copy();
					// Counts are set after copying, so only this new stack is affected; slot 0
					// needs 32 seeds against one bone meal in slot 1.
					_setstack0.setCount(32);
					_menu.getSlots().get(0).set(_setstack0);
					ItemStack _setstack1 = new ItemStack(Items.BONE_MEAL).copy();
					_setstack1.setCount(1);
					_menu.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.EMERALD).copy();
					_setstack2.setCount(1);
					_menu.getSlots().get(2).set(_setstack2);
					ItemStack _setstack3 = new ItemStack(Blocks.OAK_SAPLING).copy();
					_setstack3.setCount(1);
					_menu.getSlots().get(3).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(Items.EMERALD).copy();
					_setstack4.setCount(1);
					_menu.getSlots().get(4).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(Blocks.SPRUCE_SAPLING).copy();
					_setstack5.setCount(1);
					_menu.getSlots().get(5).set(_setstack5);
					ItemStack _setstack6 = new ItemStack(Items.EMERALD).copy();
					_setstack6.setCount(2);
					_menu.getSlots().get(6).set(_setstack6);
					ItemStack _setstack7 = new ItemStack(Blocks.JUNGLE_SAPLING).copy();
					_setstack7.setCount(1);
					_menu.getSlots().get(7).set(_setstack7);
					ItemStack _setstack8 = new ItemStack(Items.EMERALD).copy();
					_setstack8.setCount(2);
					_menu.getSlots().get(8).set(_setstack8);
					ItemStack _setstack9 = new ItemStack(Blocks.DARK_OAK_SAPLING).copy();
					_setstack9.setCount(1);
					_menu.getSlots().get(9).set(_setstack9);
					ItemStack _setstack10 = new ItemStack(Items.EMERALD).copy();
					_setstack10.setCount(3);
					_menu.getSlots().get(10).set(_setstack10);
					ItemStack _setstack11 = new ItemStack(Blocks.CHERRY_SAPLING).copy();
					_setstack11.setCount(1);
					_menu.getSlots().get(11).set(_setstack11);
					// Sends the changed slot contents to the client so the filled slots show up
					// without reopening the menu.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
