/*
 * Fills the player's open menu with a fixed set of six items one tick after being called, then
 * syncs the menu to the client. Slot 1 decides whether anything happens: when it already holds an
 * item, no slot is changed, so a second call leaves a filled menu alone.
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

public class AlexTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// One tick later, fill the trade slots if the open menu has none yet
		WaifucraftMod.queueServerWork(1, () -> {
			// A non-player, or a menu without slot access, yields an empty stack here and passes
			// this test; the instanceof check below then skips the fill.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _slots ? (_slots.getSlots().get(1)).getItem() : ItemStack.EMPTY)
					.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _slots) {
					{
						// Layout: slot 0 one emerald, slot 1 a lava chicken, slot 2 three
						// emeralds, slot 3 an experience bottle, slot 4 a trident, slot 5 a
						// saddle.
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						(_slots.getSlots().get(0)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(WaifucraftModItems.LAVA_CHICKEN.get()).copy();
						_setstack.setCount(1);
						(_slots.getSlots().get(1)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(3);
						(_slots.getSlots().get(2)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EXPERIENCE_BOTTLE).copy();
						_setstack.setCount(1);
						(_slots.getSlots().get(3)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.TRIDENT).copy();
						_setstack.setCount(1);
						(_slots.getSlots().get(4)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.SADDLE).copy();
						_setstack.setCount(1);
						(_slots.getSlots().get(5)).set(_setstack);
					}
					// Pushes the slot changes to the client so they show at once.
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
