/*
 * Fills a trade menu with fixed stacks one server tick after it is triggered. Slots 0, 2 and 4 get
 * 1, 3 and 12 emeralds, and slots 1, 3 and 5 get rabbit stew, eight ice and iron boots. The boots
 * are then given Frost Walker I. Every read and write goes through the player's open container
 * menu, cast to the mod's menu accessor.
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

public class RemTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The body runs a tick later, so it reads whichever menu the player has open at that time.
		WaifucraftMod.queueServerWork(1, () -> {
			// Fill the trade slots only while the menu is still empty
			if ((entity instanceof Player _plr ? _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
					.getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					// Even slots always receive emeralds and odd slots the goods, so the emptiness
					// check on slot 1 stands for the whole set.
					ItemStack _setstack0 = new ItemStack(Items.EMERALD).copy();
					_setstack0.setCount(1);
					_menu.getSlots().get(0).set(_setstack0);
					ItemStack _setstack1 = new ItemStack(Items.RABBIT_STEW).copy();
					_setstack1.setCount(1);
					_menu.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.EMERALD).copy();
					_setstack2.setCount(3);
					_menu.getSlots().get(2).set(_setstack2);
					ItemStack _setstack3 = new ItemStack(Blocks.ICE).copy();
					_setstack3.setCount(8);
					_menu.getSlots().get(3).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(Items.EMERALD).copy();
					_setstack4.setCount(12);
					_menu.getSlots().get(4).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(Items.IRON_BOOTS).copy();
					_setstack5.setCount(1);
					_menu.getSlots().get(5).set(_setstack5);
					// Pushes the new slot contents to the menu's listeners; the enchantment below
					// is applied to the slot 5 stack after this call.
					_plr.containerMenu.broadcastChanges();
				}
				(entity instanceof Player _plr ? _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(5).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).enchant(world
						.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FROST_WALKER), 1);
			}
		});
	}
}
