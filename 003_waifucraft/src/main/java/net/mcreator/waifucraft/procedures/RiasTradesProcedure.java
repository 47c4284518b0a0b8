/*
 * Fills six slots of a player's open mod menu with fixed item stacks when slot 1 of that menu is
 * empty. Slots 0, 2 and 4 receive emeralds (1, 1 and 3), and slots 1, 3 and 5 receive one dango,
 * one rice balls and one cake. The work runs through queueServerWork with a delay of 1, so the
 * menu is read after this call returns. Each write is followed by broadcastChanges so the menu's
 * viewers get the update.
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

public class RiasTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			// Stays EMPTY unless the entity is a Player whose open menu implements MenuAccessor,
			// and EMPTY also reads as air below.
			ItemStack outputItem = ItemStack.EMPTY;
			{
				final int slotid = 1;
				if (entity instanceof Player _plr0) {
					AbstractContainerMenu _menu = _plr0.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor)
						outputItem = _menuAccessor.getSlots().get(slotid).getItem();
				}
			}
			// An empty slot 1 reads as air, so the stacks are written only then; a filled slot 1
			// leaves all six slots as they are.
			if (outputItem.getItem() == (Blocks.AIR).asItem()) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
						// Each stack is built fresh and given an explicit count before it goes
						// into its slot index.
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(0).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
					// Each block re-reads containerMenu and re-checks MenuAccessor, so a menu that
					// is not a MenuAccessor gets none of the six writes.
					AbstractContainerMenu _menu2 = _player.containerMenu;
					if (_menu2 instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.DANGO.get()).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
					AbstractContainerMenu _menu3 = _player.containerMenu;
					if (_menu3 instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
					AbstractContainerMenu _menu4 = _player.containerMenu;
					if (_menu4 instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.RICE_BALLS.get()).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(3).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
					AbstractContainerMenu _menu5 = _player.containerMenu;
					if (_menu5 instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						// This slot takes three emeralds, unlike the single emerald placed in
						// slots 0 and 2.
						_setstack.setCount(3);
						_menuAccessor.getSlots().get(4).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
					AbstractContainerMenu _menu6 = _player.containerMenu;
					if (_menu6 instanceof WaifucraftModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(Items.CAKE).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(5).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		});
	}
}
