/*
 * Handles a purchase in the second row of the trade menu. It counts the price item the player
 * carries and, if there is enough, removes the price and hands over a copy of the goods. In a
 * MenuTradeMenu it may also grant an effect, chosen by which waifu's trade is shown. Price and
 * goods are read live from the player's open menu through WaifucraftModMenus.MenuAccessor, so the
 * player must still have that menu open. Nothing runs on the client.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Trade button for row 2: slot 2 of the open menu is the price (item and count), slot 3 is the
 * goods handed out.
 */
public class ButtonTradeBuy2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		if (!world.isClientSide()) {
			// Counts matching items in the entity's item-handler capability, comparing item type
			// only. Example: a price of 8 gold in slot 2, with stacks of 6 and 2, gives i = 8,
			// which is just enough.
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerIter) {
				for (int _idx = 0; _idx < _modHandlerIter.getSlots(); _idx++) {
					ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(_idx).copy();
					if (itemstackiterator.getItem() == (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get((int) (2)).getItem() : ItemStack.EMPTY).getItem()) {
						i = i + itemstackiterator.getCount();
					}
				}
			}
			// An empty slot 2 reads as count 0, so this check passes.
			if (i >= getAmountInGUISlot(entity, 2)) {
				if (entity instanceof Player _player) {
					final ItemStack _stktoremove = entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu8 ? _menu8.getSlots().get((int) (2)).getItem() : ItemStack.EMPTY;
					// Takes up to slot 2's count of the price item, also looking in the 2x2
					// crafting grid. In the example all 8 gold are removed.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) getAmountInGUISlot(entity, 2), _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					// The goods are a copy of slot 3 with its count set to slot 3's count; the
					// menu stack itself is left unchanged.
					ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu11 ? _menu11.getSlots().get((int) (3)).getItem() : ItemStack.EMPTY).copy();
					_setstack.setCount((int) getAmountInGUISlot(entity, 3));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Aqua's and Ochaco's second row sell the effect that MenuTradeScreen draws on slot 3
				// and that TooltipTradeProcedure names, with its length.
				if (entity instanceof Player _plrMenu && _plrMenu.containerMenu instanceof MenuTradeMenu) {
					// The blessing is tested first, so if both checks were true only UNDYING would
					// be given. 12000 ticks is 10 minutes at 20 ticks a second, and amplifier 0 is
					// level I.
					if (DisplayAquaBlessingProcedure.execute(entity)) {
						_plrMenu.addEffect(new MobEffectInstance(WaifucraftModMobEffects.UNDYING, 12000, 0));
					} else if (DisplayZeroGravityProcedure.execute(entity)) {
						// Levitation lasts 120 ticks (6 s) and slow falling 200 ticks (10 s), so
						// slow falling outlasts the lift by 4 s and covers the fall back down.
						_plrMenu.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 120, 0));
						_plrMenu.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0));
					}
				}
			}
		}
	}

	/**
	 * Returns the count of the stack in slot sltid of the open menu. It gives 0 when the entity is
	 * not a player or the menu is not a MenuAccessor. sltid must be a valid index into that menu's
	 * slots.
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
