/*
 * Fills the player's open menu with six full stacks of building materials, but only when its first
 * slot is empty. On the server side the work is handed to WaifucraftMod.queueServerWork with a
 * delay of 1 rather than run inside this call. The queued code reads slot 0, writes slots 0 to 5
 * of the player's open MenuAccessor menu and then broadcasts the changes. Client-side calls do
 * nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MenuStructureNagatoroThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are changed only on the logical server; the client copy of the menu is updated
		// through the broadcastChanges call at the end.
		if (!world.isClientSide()) {
			WaifucraftMod.queueServerWork(1, () -> {
				Entity player = entity;
				ItemStack itemstack = ItemStack.EMPTY;
				// If the entity is not a Player, or its open menu is not a MenuAccessor, itemstack
				// stays ItemStack.EMPTY, whose item is air. The branch below is then entered, but
				// each of its instanceof checks fails, so nothing is written.
				if(player instanceof Player && ((Player)player).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
					itemstack = ((Slot) menu.getSlots().get((0))).getItem();
				}
				// Only slot 0 is tested. When it holds anything, none of slots 0 to 5 is touched.
				// When it is empty, all six slots are set, replacing whatever slots 1 to 5 held.
				if ((itemstack).getItem() == Blocks.AIR.asItem()) {
					if(entity instanceof Player _player) {
						AbstractContainerMenu _menu = _player.containerMenu;
						if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
							// Each slot gets a new stack forced to a count of 64; slot 0 gets
							// quartz, and slots 1 to 5 follow in the order below.
							ItemStack _stktoadd = new ItemStack(Items.QUARTZ).copy();
							_stktoadd.setCount((int) (64));
							((Slot) (menu.getSlots().get((0)))).set(_stktoadd);
						}
					}
					if(entity instanceof Player _player) {
						AbstractContainerMenu _menu = _player.containerMenu;
						if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
							ItemStack _stktoadd = new ItemStack(Items.COPPER_INGOT).copy();
							_stktoadd.setCount((int) (64));
							((Slot) (menu.getSlots().get((1)))).set(_stktoadd);
						}
					}
					if(entity instanceof Player _player) {
						AbstractContainerMenu _menu = _player.containerMenu;
						if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
							ItemStack _stktoadd = new ItemStack(Blocks.STONE).copy();
							_stktoadd.setCount((int) (64));
							((Slot) (menu.getSlots().get((2)))).set(_stktoadd);
						}
					}
					if(entity instanceof Player _player) {
						AbstractContainerMenu _menu = _player.containerMenu;
						if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
							ItemStack _stktoadd = new ItemStack(Blocks.PACKED_MUD).copy();
							_stktoadd.setCount((int) (64));
							((Slot) (menu.getSlots().get((3)))).set(_stktoadd);
						}
					}
					if(entity instanceof Player _player) {
						AbstractContainerMenu _menu = _player.containerMenu;
						if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
							ItemStack _stktoadd = new ItemStack(Blocks.BLUE_CONCRETE_POWDER).copy();
							_stktoadd.setCount((int) (64));
							((Slot) (menu.getSlots().get((4)))).set(_stktoadd);
						}
					}
					if(entity instanceof Player _player) {
						AbstractContainerMenu _menu = _player.containerMenu;
						if (_menu instanceof WaifucraftModMenus.MenuAccessor menu) {
							ItemStack _stktoadd = new ItemStack(Blocks.BLACK_TERRACOTTA).copy();
							_stktoadd.setCount((int) (64));
							((Slot) (menu.getSlots().get((5)))).set(_stktoadd);
						}
					}
					// Pushes the slot changes to the menu's listeners so the client view matches
					// the server.
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor)
						_player.containerMenu.broadcastChanges();
				}
			});
		}
	}
}
