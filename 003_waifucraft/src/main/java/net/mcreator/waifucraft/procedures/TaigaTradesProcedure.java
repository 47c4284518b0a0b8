/*
 * Stocks the open trade menu for Taiga and enchants the offered sword. The work is queued through
 * WaifucraftMod.queueServerWork with 1, so the player's menu is read when the queued task runs,
 * not at call time. Slots 0 to 5 receive one rabbit stew, one emerald, five cooked porkchops, one
 * emerald, one emerald and one wooden sword. Slot 1 decides whether any of this happens.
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

public class TaigaTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		WaifucraftMod.queueServerWork(1, () -> {
			// Reads slot 1 only when the player's open menu is a MenuAccessor. Otherwise it uses
			// EMPTY, whose item is AIR, so the check below still passes.
			final ItemStack _priceStack = (entity instanceof Player _slotPlayer4 && _slotPlayer4.containerMenu instanceof WaifucraftModMenus.MenuAccessor _currentContainer46)
					? _currentContainer46.getSlots().get(1).getItem()
					: ItemStack.EMPTY;
			// Fill the trade slots only while the menu is still empty
			if (_priceStack.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _accessor) {
					ItemStack _setstack = (new ItemStack(Items.RABBIT_STEW)).copy();
					_setstack.setCount(1);
					_accessor.getSlots().get(0).set(_setstack);
					_setstack = (new ItemStack(Items.EMERALD)).copy();
					_setstack.setCount(1);
					_accessor.getSlots().get(1).set(_setstack);
					_setstack = (new ItemStack(Items.COOKED_PORKCHOP)).copy();
					_setstack.setCount(5);
					_accessor.getSlots().get(2).set(_setstack);
					_setstack = (new ItemStack(Items.EMERALD)).copy();
					_setstack.setCount(1);
					_accessor.getSlots().get(3).set(_setstack);
					_setstack = (new ItemStack(Items.EMERALD)).copy();
					_setstack.setCount(1);
					_accessor.getSlots().get(4).set(_setstack);
					_setstack = (new ItemStack(Items.WOODEN_SWORD)).copy();
					_setstack.setCount(1);
					_accessor.getSlots().get(5).set(_setstack);
					// Sends the new slot contents to the client before the sword in slot 5 is
					// enchanted below.
					_player.containerMenu.broadcastChanges();
				}
				final ItemStack _swordStack = (entity instanceof Player _slotPlayer101 && _slotPlayer101.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu104)
						? _menu104.getSlots().get(5).getItem()
						: ItemStack.EMPTY;
				// Adds Unbreaking level 1 to the stack now sitting in slot 5, looked up from the
				// world's enchantment registry. lookupOrThrow and getOrThrow throw if the registry
				// or the entry cannot be found.
				_swordStack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 1);
			}
		});
	}
}
