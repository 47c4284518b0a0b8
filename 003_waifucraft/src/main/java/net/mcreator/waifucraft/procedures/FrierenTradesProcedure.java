/*
 * Fills the six slots of the player's open mod menu with a fixed trade display. The work is queued
 * one server tick later, so the slots are filled only after the menu the player is opening has
 * been set up. Each slot is written only if the player's current container is a MenuAccessor, and
 * the final broadcast sends the new contents to the client.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FrierenTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			// Slot 1 holding air is the guard for filling. After one run it holds the waifu
			// potion, so later calls leave the slots alone while it stays there. A player without
			// a MenuAccessor menu reads as EMPTY, which passes this check, but then each write
			// below is skipped.
			if (((entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live)
					? ((Slot) _live.getSlots().get(1)).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live
						&& _live.getSlots().get(0) instanceof Slot _slotToSet3) {
					// The slots are filled in pairs: each even slot gets an emerald stack (1, 3
					// and 2 emeralds) and the odd slot after it gets one item (potion, experience
					// bottle, enchanted book).
					ItemStack _setstack = (new ItemStack(Items.EMERALD)).copy();
					_setstack.setCount(1);
					_slotToSet3.set(_setstack);
				}
				if (entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live
						&& _live.getSlots().get(1) instanceof Slot _slotToSet8) {
					ItemStack _setstack = (new ItemStack(WaifucraftModItems.WAIFU_POTION.get())).copy();
					_setstack.setCount(1);
					_slotToSet8.set(_setstack);
				}
				if (entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live
						&& _live.getSlots().get(2) instanceof Slot _slotToSet13) {
					ItemStack _setstack = (new ItemStack(Items.EMERALD)).copy();
					_setstack.setCount(3);
					_slotToSet13.set(_setstack);
				}
				if (entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live
						&& _live.getSlots().get(3) instanceof Slot _slotToSet18) {
					ItemStack _setstack = (new ItemStack(Items.EXPERIENCE_BOTTLE)).copy();
					_setstack.setCount(1);
					_slotToSet18.set(_setstack);
				}
				if (entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live
						&& _live.getSlots().get(4) instanceof Slot _slotToSet23) {
					ItemStack _setstack = (new ItemStack(Items.EMERALD)).copy();
					_setstack.setCount(2);
					_slotToSet23.set(_setstack);
				}
				if (entity instanceof Player _plrCldRem && _plrCldRem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _live
						&& _live.getSlots().get(5) instanceof Slot _slotToSet28) {
					ItemStack _setstack = (new ItemStack(Items.ENCHANTED_BOOK)).copy();
					_setstack.setCount(1);
					_slotToSet28.set(_setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					// Without this broadcast the server-side slot changes would not reach the
					// client until the menu syncs for another reason.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
