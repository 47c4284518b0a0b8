/*
 * Fills the first six slots of the player's open menu with fixed trade items, one server tick
 * later through queueServerWork. The fill runs only when the menu implements MenuAccessor and slot
 * 1 is still empty, so a menu already stocked is left unchanged. broadcastChanges then sends the
 * new slot contents to the client.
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

public class RezeTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			// Fill the trade slots only while slot 1 is still empty
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu0
					? ((Slot) _menu0.getSlots().get(1)).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				// For a non-player, or a menu that is not a MenuAccessor, the check above sees
				// EMPTY, whose item is air, so it passes; this second test is what stops the fill
				// in that case.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					{
						// The layout is: slot 0 holds one bottle of blood, slots 1 and 2 hold two
						// gunpowder and one emerald, slots 3 and 4 hold three gunpowder and two
						// emeralds, and slot 5 holds one grenade.
						ItemStack _setstack = new ItemStack(WaifucraftModItems.BOTTLE_OF_BLOOD.get()).copy();
						_setstack.setCount(1);
						((Slot) _menu.getSlots().get(0)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.GUNPOWDER).copy();
						_setstack.setCount(2);
						((Slot) _menu.getSlots().get(1)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						((Slot) _menu.getSlots().get(2)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.GUNPOWDER).copy();
						_setstack.setCount(3);
						((Slot) _menu.getSlots().get(3)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(2);
						((Slot) _menu.getSlots().get(4)).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(WaifucraftModItems.GRENADE.get()).copy();
						_setstack.setCount(1);
						((Slot) _menu.getSlots().get(5)).set(_setstack);
					}
					((Player) entity).containerMenu.broadcastChanges();
				}
			}
		});
	}
}
