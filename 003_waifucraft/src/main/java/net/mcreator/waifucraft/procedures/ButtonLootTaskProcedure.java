/*
 * When a player holding a gift bag in the main hand triggers this on the server, the contents of
 * the bag's first five item-handler slots are given to the player, one bag is taken from the held
 * stack, and the open screen is closed. Each slot is read through the bag's item handler
 * capability as a copy, so the stacks stored in the bag are not changed here.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ButtonLootTaskProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens on the client or when the main-hand item is not a gift bag; a non-living
		// entity reads as an empty stack and never passes this check.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.GIFT_BAG.get()) {
			if (entity instanceof Player _entity) {
				// Slots 0 through 4 are handled the same way in turn, and each copy keeps the
				// slot's count, so a slot holding 12 arrows gives 12 arrows.
				ItemStack _setstack = getItemStackFromItemStackSlot(0, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(getItemStackFromItemStackSlot(0, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getCount());
				// giveItemToPlayer puts the stack into the player's inventory and drops whatever
				// does not fit at the player's position.
				ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
			}
			if (entity instanceof Player _entity) {
				ItemStack _setstack = getItemStackFromItemStackSlot(1, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(getItemStackFromItemStackSlot(1, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getCount());
				ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
			}
			if (entity instanceof Player _entity) {
				ItemStack _setstack = getItemStackFromItemStackSlot(2, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(getItemStackFromItemStackSlot(2, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getCount());
				ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
			}
			if (entity instanceof Player _entity) {
				ItemStack _setstack = getItemStackFromItemStackSlot(3, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(getItemStackFromItemStackSlot(3, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getCount());
				ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
			}
			if (entity instanceof Player _entity) {
				ItemStack _setstack = getItemStackFromItemStackSlot(4, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(getItemStackFromItemStackSlot(4, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getCount());
				ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
			}
			// One bag is removed from the main-hand stack before the GUI is closed, so the close
			// finds the bag's slots empty and drops nothing more.
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}

	/**
	 * Returns a copy of the stack in the given slot of the item's handler, or EMPTY when the item
	 * has no item handler capability; because it is a copy, the caller can change its count
	 * without touching the bag.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
