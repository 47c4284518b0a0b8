/*
 * Fills the first twelve slots of the player's open menu with a fixed festive stock, then calls
 * broadcastChanges so the client sees the new contents. Each slot gets a freshly built stack, so a
 * second call writes the same items and counts again. Among the counts are slop 1, coal 6, cookies
 * 12 and 24, and bubbly 3; every other slot holds a single item.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class WeebagerTradesFestiveProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Nothing happens unless the source is a Player whose current container menu implements
		// MenuAccessor. Any other case writes no slots and broadcasts nothing.
		if (sourceentity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor mpm) {
			// Each stack is built, copied and then sized with setCount, so the count given here is
			// the final stack size.
			ItemStack _setstack = new ItemStack(WaifucraftModItems.INEDIBLE_SLOP.get()).copy();
			_setstack.setCount(1);
			mpm.getSlots().get(0).set(_setstack);
			ItemStack _setstack2 = new ItemStack(Items.COAL).copy();
			_setstack2.setCount(6);
			mpm.getSlots().get(1).set(_setstack2);
			ItemStack _setstack3 = new ItemStack(Items.COOKIE).copy();
			_setstack3.setCount(12);
			mpm.getSlots().get(2).set(_setstack3);
			ItemStack _setstack4 = new ItemStack(WaifucraftModItems.FESTIVE_GIFT.get()).copy();
			_setstack4.setCount(1);
			mpm.getSlots().get(3).set(_setstack4);
			ItemStack _setstack5 = new ItemStack(Items.COOKIE).copy();
			_setstack5.setCount(24);
			mpm.getSlots().get(4).set(_setstack5);
			ItemStack _setstack6 = new ItemStack(WaifucraftModItems.GIFT.get()).copy();
			_setstack6.setCount(1);
			mpm.getSlots().get(5).set(_setstack6);
			ItemStack _setstack7 = new ItemStack(Items.MILK_BUCKET).copy();
			_setstack7.setCount(1);
			mpm.getSlots().get(6).set(_setstack7);
			ItemStack _setstack8 = new ItemStack(Items.POWDER_SNOW_BUCKET).copy();
			_setstack8.setCount(1);
			// Slots 6 and 8 both hold one milk bucket, and slot 7 holds powder snow.
			mpm.getSlots().get(7).set(_setstack8);
			ItemStack _setstack9 = new ItemStack(Items.MILK_BUCKET).copy();
			_setstack9.setCount(1);
			mpm.getSlots().get(8).set(_setstack9);
			ItemStack _setstack10 = new ItemStack(WaifucraftModItems.BUNDLE_OF_LOVE.get()).copy();
			_setstack10.setCount(1);
			mpm.getSlots().get(9).set(_setstack10);
			ItemStack _setstack11 = new ItemStack(WaifucraftModItems.BUBBLY.get()).copy();
			_setstack11.setCount(3);
			mpm.getSlots().get(10).set(_setstack11);
			// Slot 11 is the last slot filled, so the menu must expose at least twelve slots,
			// indices 0 to 11.
			ItemStack _setstack12 = new ItemStack(WaifucraftModItems.PADORU_SPAWN_EGG.get()).copy();
			_setstack12.setCount(1);
			mpm.getSlots().get(11).set(_setstack12);
			((Player) sourceentity).containerMenu.broadcastChanges();
		}
	}
}
