/*
 * Fills the trade slots of the player's open menu with a fixed set of stacks. The work is queued
 * one server tick later, so it acts on whatever menu the player has open at that time. Slots 0 to
 * 5 are written only when slot 1 is empty.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SaberTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs one tick later through the mod's server work queue, and the player's containerMenu
		// is read only when it runs.
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack input4 = ItemStack.EMPTY;
			{
				// A non-player entity or a menu without MenuAccessor leaves input4 empty. The fill
				// step also needs MenuAccessor, so in that case nothing changes.
				AbstractContainerMenu _cm = (entity instanceof Player _player) ? _player.containerMenu : null;
				if (_cm instanceof WaifucraftModMenus.MenuAccessor _mc) {
					input4 = _mc.getSlots().get(1).getItem();
				}
			}
			// An empty slot reports AIR, so the stacks are placed only when slot 1 holds nothing.
			// If anything is already there, every slot is left as it is.
			if ((input4.getItem() == Blocks.AIR.asItem()) && entity instanceof Player _plr) {
				AbstractContainerMenu _menu = _plr.containerMenu;
				if (_menu instanceof WaifucraftModMenus.MenuAccessor _mc) {
					{
						ItemStack _setstack = new ItemStack(WaifucraftModItems.QUICHE.get()).copy();
						_setstack.setCount(1);
						// Each stack here is created with a fixed count and placed straight into
						// its slot index, replacing whatever that slot held.
						_mc.getSlots().get(0).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EXPERIENCE_BOTTLE).copy();
						_setstack.setCount(2);
						_mc.getSlots().get(1).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(WaifucraftModItems.LOTSA_SPAGHETTI.get()).copy();
						_setstack.setCount(1);
						_mc.getSlots().get(2).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EXPERIENCE_BOTTLE).copy();
						_setstack.setCount(2);
						_mc.getSlots().get(3).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.NETHER_STAR).copy();
						_setstack.setCount(1);
						_mc.getSlots().get(4).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(WaifucraftModItems.EXCALIBUR.get()).copy();
						_setstack.setCount(1);
						_mc.getSlots().get(5).set(_setstack);
					}
					// Sends the changed slot contents to the client so the menu shows the new
					// stacks.
					_plr.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
