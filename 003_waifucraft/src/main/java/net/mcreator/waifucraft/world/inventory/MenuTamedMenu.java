/*
 * Shows ten slots of a bound entity's item handler above the player's 27 main-inventory slots and
 * 9 hotbar slots, and lets shift-click move stacks between the two groups. The open buffer carries
 * a block position. If more than one byte follows it, one byte is skipped and a var-int entity id
 * is read. When that entity exists in this level and exposes an entity item handler, the ten slots
 * read and write that handler directly. Otherwise they use a fresh ten-slot handler owned by the
 * menu. The bound entity also decides validity, so the menu closes once she is no longer alive.
 */
package net.mcreator.waifucraft.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The MenuTamed menu, opened with the opener's block position, then a padding byte and the id of
 * the entity whose item handler its slots show.
 */
public class MenuTamedMenu extends AbstractContainerMenu implements WaifucraftModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private IItemHandler internal;
	/**
	 * Stays null when the buffer has no id or the id matches no entity in this level; stillValid
	 * is then always true.
	 */
	private Entity boundEntity = null;

	public MenuTamedMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifucraftModMenus.MENU_TAMED.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Fallback store, kept only when no entity handler is found below.
		this.internal = new ItemStackHandler(10);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// After the position, the skipped byte plus a var-int id need at least two bytes, so a
			// single trailing byte is left unread.
			if (extraData.readableBytes() > 1) {
				extraData.readByte();
				this.boundEntity = world.getEntity(extraData.readVarInt());
				// The capability is asked for with a null context; a null entity or a missing
				// handler both leave the fallback in place.
				IItemHandler cap = this.boundEntity == null ? null : this.boundEntity.getCapability(Capabilities.ItemHandler.ENTITY, null);
				if (cap != null)
					this.internal = cap;
			}
		}
		// Two rows of five: i % 5 picks the column and i / 5 the row, so slot 7 lands at x = 62 +
		// 2 * 18 = 98, y = 96 + 18 = 114.
		for (int i = 0; i < 10; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 62 + i % 5 * 18, 96 + i / 5 * 18)));
		// Inventory indices sj + (si + 1) * 9 run from 9 to 35, skipping the hotbar; they become
		// menu indices 10 to 36.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 136 + si * 18));
		// Hotbar slots 0 to 8 come last, as menu indices 37 to 45, at y 194.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 194));
	}

	@Override
	public boolean stillValid(Player player) {
		return this.boundEntity == null || this.boundEntity.isAlive();
	}

	/**
	 * A shift-click moves the stack between her 10 slots and the player's inventory, either way.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// index is a menu index: 0 to 9 are her slots and 10 to 45 the player's.
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack itemstack1 = slot.getItem();
		// The copy keeps the stack as it was before the move; the method returns it, or EMPTY when
		// nothing moved.
		ItemStack itemstack = itemstack1.copy();
		// A stack from her slots goes into 10 up to the end, filling from the last slot first, so
		// an empty hotbar slot 8 (index 45) is tried before the main inventory. A stack from the
		// player fills 0 to 9 from the front. Example: 6 iron in hotbar slot 0 (index 37) lands in
		// her slot 0, and shift-clicking it back sends it to index 45.
		if (index < 10 ? !this.moveItemStackTo(itemstack1, 10, this.slots.size(), true) : !this.moveItemStackTo(itemstack1, 0, 10, false))
			return ItemStack.EMPTY;
		// Writes back what is left, or EMPTY when all of it moved, so the backing handler sees the
		// change.
		slot.set(itemstack1.isEmpty() ? ItemStack.EMPTY : itemstack1);
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
