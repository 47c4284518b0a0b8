/*
 * Menu for a screen with no item slots that runs a procedure when it closes. The constructor
 * stores the player, their level and the block position from the opening buffer. The overrides
 * keep the menu open, make shift-click move nothing, and expose an empty slot map and a writable
 * state map through MenuAccessor.
 */
package net.mcreator.waifucraft.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.procedures.MenuNicknameThisGUIIsClosedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The MenuNickname menu, opened with the opener's block position.
 */
public class MenuNicknameMenu extends AbstractContainerMenu implements WaifucraftModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0 when no opening buffer is given.
	 */
	public int x, y, z;
	/**
	 * Nothing in this class fills this map, so getSlots returns an empty view.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MenuNicknameMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifucraftModMenus.MENU_NICKNAME.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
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
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Base closing runs first, then the procedure receives this menu's stored level and
		// player.
		MenuNicknameThisGUIIsClosedProcedure.execute(world, entity);
	}
}
