/*
 * Fills a six-slot trade display in the player's open menu one tick after being called: experience
 * bottles and emeralds in slots 0 to 4, and a named, enchanted diamond sword in slot 5. The work
 * goes through WaifucraftMod.queueServerWork, so every check and write sees the menu as it stands
 * a tick later. Slot 1 acts as the guard. The slots are filled only while it is empty, and filling
 * puts an emerald there, so a second call on a filled menu changes nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AsunaTradesProcedure {
	/**
	 * Does nothing for a null entity. Any other entity is captured by the queued lambda, so its
	 * menu is read only when the task runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			// An entity that is not a Player, or whose menu is not a MenuAccessor, yields
			// ItemStack.EMPTY here. Its item is air, so the branch is entered, but each write
			// below is then skipped by its own instanceof test.
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _ma) ? _ma.getSlots().get(1).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _ma) {
						// Each slot gets a new stack with an explicit count, and set replaces
						// whatever the slot held, so anything already in slots 0 and 2 to 5 is
						// overwritten.
						ItemStack _setstack = new ItemStack(Items.EXPERIENCE_BOTTLE).copy();
						_setstack.setCount(1);
						// Slot indexes 0 to 5 must exist in getSlots(), since get throws for an
						// index past the end.
						_ma.getSlots().get(0).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _ma) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						_ma.getSlots().get(1).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _ma) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(3);
						_ma.getSlots().get(2).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _ma) {
						ItemStack _setstack = new ItemStack(Items.EXPERIENCE_BOTTLE).copy();
						_setstack.setCount(1);
						_ma.getSlots().get(3).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _ma) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(30);
						_ma.getSlots().get(4).set(_setstack);
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _ma) {
						ItemStack _setstack = new ItemStack(Items.DIAMOND_SWORD).copy();
						_setstack.setCount(1);
						_ma.getSlots().get(5).set(_setstack);
						// Changes are broadcast once, after the last slot is set. The name and the
						// Sharpness 2 and Looting 3 enchantments are then applied by reading the
						// sword back out of slot 5 and changing that stack in place.
						_player.containerMenu.broadcastChanges();
					}
				}
				(entity instanceof Player _plr ? (_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _ma) ? _ma.getSlots().get(5).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY) : ItemStack.EMPTY)
						.set(DataComponents.CUSTOM_NAME, Component.literal("Lambent Light"));
				(entity instanceof Player _plr ? (_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _ma) ? _ma.getSlots().get(5).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY) : ItemStack.EMPTY)
						.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS), 2);
				(entity instanceof Player _plr ? (_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((_plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _ma) ? _ma.getSlots().get(5).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY) : ItemStack.EMPTY)
						.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 3);
			}
		});
	}
}
