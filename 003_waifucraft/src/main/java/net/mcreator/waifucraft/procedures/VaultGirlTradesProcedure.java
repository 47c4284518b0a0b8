/*
 * Fills the player's open mod menu with the Vault Girl trade list. Emerald stacks go in each even
 * slot from 0 to 10, and a good goes in the odd slot that follows. The work is queued one server
 * tick ahead, and the player and menu are checked again when it runs.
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

public class VaultGirlTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Delayed by one tick, and the entity and menu casts are repeated inside the lambda,
		// because the open menu may have changed by then.
		WaifucraftMod.queueServerWork(1, () -> {
			// Fill the trade slots only while they are still empty
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack2 = new ItemStack(Items.EMERALD).copy();
					_setstack2.setCount(1);
					// Pairs run in order: 1 emerald with 4 waxed exposed copper, then 1 with 4
					// waxed weathered copper, then 1 with 2 Nuka-Cola.
					_menu.getSlots().get(0).set(_setstack2);
					ItemStack _setstack3 = new ItemStack(Blocks.WAXED_EXPOSED_COPPER).copy();
					_setstack3.setCount(4);
					_menu.getSlots().get(1).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(Items.EMERALD).copy();
					_setstack4.setCount(1);
					_menu.getSlots().get(2).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(Blocks.WAXED_WEATHERED_COPPER).copy();
					_setstack5.setCount(4);
					_menu.getSlots().get(3).set(_setstack5);
					ItemStack _setstack6 = new ItemStack(Items.EMERALD).copy();
					_setstack6.setCount(1);
					_menu.getSlots().get(4).set(_setstack6);
					ItemStack _setstack7 = new ItemStack(WaifucraftModItems.NUKA_COLA.get()).copy();
					_setstack7.setCount(2);
					_menu.getSlots().get(5).set(_setstack7);
					ItemStack _setstack8 = new ItemStack(Items.EMERALD).copy();
					_setstack8.setCount(2);
					// Dearer pairs follow: 2 emeralds with 1 grenade, 3 with 1 Nuka-Cola Quantum,
					// and 20 with 1 Pip-Boy.
					_menu.getSlots().get(6).set(_setstack8);
					ItemStack _setstack9 = new ItemStack(WaifucraftModItems.GRENADE.get()).copy();
					_setstack9.setCount(1);
					_menu.getSlots().get(7).set(_setstack9);
					ItemStack _setstack10 = new ItemStack(Items.EMERALD).copy();
					_setstack10.setCount(3);
					_menu.getSlots().get(8).set(_setstack10);
					ItemStack _setstack11 = new ItemStack(WaifucraftModItems.NUKA_COLA_QUANTUM.get()).copy();
					_setstack11.setCount(1);
					_menu.getSlots().get(9).set(_setstack11);
					ItemStack _setstack12 = new ItemStack(Items.EMERALD).copy();
					_setstack12.setCount(20);
					_menu.getSlots().get(10).set(_setstack12);
					ItemStack _setstack13 = new ItemStack(WaifucraftModItems.PIP_BOY.get()).copy();
					_setstack13.setCount(1);
					_menu.getSlots().get(11).set(_setstack13);
					// Pushes the changed slot contents out to the client so the filled trades
					// appear.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
