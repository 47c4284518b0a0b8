/*
 * Fills the six slots of the player's open menu with fixed trade stacks, then enchants the slot-5
 * stick with Knockback II. Slots 0, 2 and 4 get emeralds, and slots 1, 3 and 5 get food or the
 * stick. The work is queued through queueServerWork with a delay of 1, and the player's current
 * containerMenu is re-read at each step.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RamTradesProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		// By the time the lambda runs, the player may have closed the menu. Each step then checks
		// that containerMenu is still a MenuAccessor and is skipped if not.
		WaifucraftMod.queueServerWork(1, () -> {
			// Fill the trade slots when they are still empty
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						// E.g. slot 0 = 1 emerald, slot 1 = 8 baked potatoes, slot 2 = 1 emerald,
						// slot 3 = 2 pumpkin pies, slot 4 = 10 emeralds, slot 5 = 1 stick.
						_menu.getSlots().get(0).set(_setstack);
					}
				}
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Items.BAKED_POTATO).copy();
						_setstack.setCount(8);
						_menu.getSlots().get(1).set(_setstack);
					}
				}
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
					}
				}
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Items.PUMPKIN_PIE).copy();
						_setstack.setCount(2);
						_menu.getSlots().get(3).set(_setstack);
					}
				}
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(10);
						_menu.getSlots().get(4).set(_setstack);
					}
				}
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Items.STICK).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(5).set(_setstack);
					}
				}
				{
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						// Pushes the new slot contents to the client.
						_player.containerMenu.broadcastChanges();
					}
				}
				(entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu ? _menu.getSlots().get(5).getItem() : ItemStack.EMPTY).enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), 2);
			}
		});
	}

}
