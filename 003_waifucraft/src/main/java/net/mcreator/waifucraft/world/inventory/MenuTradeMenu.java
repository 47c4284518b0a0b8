/*
 * Builds a menu of six slots that the player can neither take from nor place in, backed by its own
 * six-slot ItemStackHandler and laid out in three rows of two. It keeps the opener's block
 * position from the buffer. Once the slots exist, the constructor runs
 * MenuTradeThisGUIIsOpenedProcedure with the level and player, which can fill them through
 * getSlots. Shift-click moves nothing and the menu stays valid until closed.
 */
package net.mcreator.waifucraft.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.procedures.MenuTradeThisGUIIsOpenedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The MenuTrade menu, opened with the opener's block position; its slots are filled by procedures
 * and can be neither taken from nor placed in.
 */
public class MenuTradeMenu extends AbstractContainerMenu implements WaifucraftModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Six slots, indices 0 to 5, matching the loop below.
	 */
	private IItemHandler internal;

	public MenuTradeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifucraftModMenus.MENU_TRADE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(6);
		// A null buffer leaves x, y and z at 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// i % 2 picks column x 35 or 85, and row i / 2 sits at y = 17 + 22 * row. So slot 5 lands
		// at x 85, y = 17 + 2 * 22 = 61.
		for (int i = 0; i < 6; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 35 + i % 2 * 50, 17 + i / 2 * 22) {
				@Override
				public boolean mayPickup(Player player) {
					return false;
				}

				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}
			}));
		// Runs once all six slots are registered, so the procedure can reach each of them by
		// index.
		MenuTradeThisGUIIsOpenedProcedure.execute(world, entity);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// A read-only view: slots can be read and set, but the map itself cannot be changed.
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
