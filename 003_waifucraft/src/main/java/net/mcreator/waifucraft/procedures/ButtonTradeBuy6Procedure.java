/*
 * Carries out a purchase from the open trade menu on the server. Menu slot 10 holds the price
 * stack and slot 11 holds the goods stack. Matching items in the entity's item handler are
 * totalled first. If the total covers the price count, that many items are removed from the player
 * and a copy of the goods is given. getAmountInGUISlot reads both counts from the menu.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ButtonTradeBuy6Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		if (!world.isClientSide()) {
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerIter) {
				for (int _idx = 0; _idx < _modHandlerIter.getSlots(); _idx++) {
					ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(_idx).copy();
					// Only the item type is compared, so stacks with other components still add to
					// the total.
					if (itemstackiterator.getItem() == (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get((int) (10)).getItem() : ItemStack.EMPTY).getItem()) {
						i = i + itemstackiterator.getCount();
					}
				}
			}
			// For example, if slot 10 holds 2 items and the player carries 2 of them, i equals the
			// price and the trade goes ahead. An empty price slot needs a count of 0.
			if (i >= getAmountInGUISlot(entity, 10)) {
				if (entity instanceof Player _player) {
					final ItemStack _stktoremove = entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu8 ? _menu8.getSlots().get((int) (10)).getItem() : ItemStack.EMPTY;
					// Removes up to the price count of that item type, also searching the
					// inventory menu's crafting slots.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) getAmountInGUISlot(entity, 10), _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu11 ? _menu11.getSlots().get((int) (11)).getItem() : ItemStack.EMPTY).copy();
					// Resizes the copy, not the menu stack, to the count in slot 11.
					_setstack.setCount((int) getAmountInGUISlot(entity, 11));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}

	/**
	 * Returns the stack count in the given slot of the player's open MenuAccessor menu. Returns 0
	 * when the entity is not a player or a different menu is open.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
			ItemStack stack = menu.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}
