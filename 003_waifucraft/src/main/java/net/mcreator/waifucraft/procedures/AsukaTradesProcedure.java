/*
 * Fills a player's open mod menu with a fixed set of six item stacks, written into slots 0–5. The
 * work is handed to WaifucraftMod.queueServerWork with argument 1 instead of running at once. When
 * it runs, it fills the slots only if slot 1 is empty, then pushes the changes to the client.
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

public class AsukaTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack merchItem = ItemStack.EMPTY;
			// The menu is checked again inside the queued body, because the player may have closed
			// or switched it since the call.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
				merchItem = ((WaifucraftModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem();
			} else {
				merchItem = ItemStack.EMPTY;
			}
			// ItemStack.EMPTY reports air as its item, so the check passes both when slot 1 is
			// empty and when no matching menu is open. The second case is caught by the check
			// below.
			if ((merchItem).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor accessor) {
					ItemStack _setstack40 = new ItemStack(Items.CROSSBOW).copy();
					_setstack40.setCount(1);
					accessor.getSlots().get(0).set(_setstack40);
					ItemStack _setstack41 = new ItemStack(Items.GOLD_NUGGET).copy();
					_setstack41.setCount(2);
					accessor.getSlots().get(1).set(_setstack41);
					ItemStack _setstack42 = new ItemStack(Items.ARROW).copy();
					_setstack42.setCount(8);
					accessor.getSlots().get(2).set(_setstack42);
					ItemStack _setstack43 = new ItemStack(Items.EMERALD).copy();
					_setstack43.setCount(1);
					accessor.getSlots().get(3).set(_setstack43);
					ItemStack _setstack44 = new ItemStack(Items.COOKED_BEEF).copy();
					_setstack44.setCount(5);
					accessor.getSlots().get(4).set(_setstack44);
					ItemStack _setstack45 = new ItemStack(Items.EMERALD).copy();
					_setstack45.setCount(1);
					accessor.getSlots().get(5).set(_setstack45);
					// Sends the new slot contents to the client so the player sees them at once.
					_plr.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
