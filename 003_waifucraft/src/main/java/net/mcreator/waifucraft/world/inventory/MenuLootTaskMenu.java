/*
 * Menu with five take-only item-handler slots over the player's inventory and hotbar, tied to two
 * procedures. The constructor reads the block position and an optional hand byte, and binds the
 * slots to that hand item's handler when it has one. stillValid then checks that the hand still
 * holds the same stack. Closing runs the close procedure, and a static player-tick listener runs
 * the open-tick procedure for each player whose open container is this menu.
 */
package net.mcreator.waifucraft.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.procedures.MenuTaskLootThisGUIIsClosedProcedure;
import net.mcreator.waifucraft.procedures.MenuTaskLootWhileThisGUIIsOpenTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The MenuLootTask menu, opened with the opener's block position, and optionally the hand whose
 * item's handler its output slots show.
 */
@EventBusSubscriber
public class MenuLootTaskMenu extends AbstractContainerMenu implements WaifucraftModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private IItemHandler internal;
	/**
	 * Null unless a hand byte was read, and while null the menu stays valid.
	 */
	private Supplier<Boolean> boundItemMatcher = null;

	public MenuLootTaskMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifucraftModMenus.MENU_LOOT_TASK.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// A five-slot fallback store is used when no hand is given or the held item has no
		// handler.
		this.internal = new ItemStackHandler(5);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// Exactly one byte left after the position is read as the hand: 0 for main hand,
			// anything else for offhand.
			if (extraData.readableBytes() == 1) {
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
				// This is an identity check, so any different stack object in that hand closes the
				// menu.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
				IItemHandler cap = itemstack.getCapability(Capabilities.ItemHandler.ITEM);
				if (cap != null)
					this.internal = cap;
			}
		}
		// Slots sit at x = 44 + i * 18, from 44 to 116, all at y = 35. Keys 0 to 4 in customSlots
		// match them.
		for (int i = 0; i < 5; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 44 + i * 18, 35) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					// Players can take items out of these slots but can never place items into
					// them.
					return false;
				}
			}));
		// Inventory indices 9 to 35 fill three rows, and hotbar indices 0 to 8 follow at y = 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return this.boundItemMatcher == null || this.boundItemMatcher.get();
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
		// Base cleanup runs first, then the procedure gets this menu's stored level and player.
		MenuTaskLootThisGUIIsClosedProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		// The instanceof test limits the tick procedure to players who currently have this menu
		// open.
		if (entity.containerMenu instanceof MenuLootTaskMenu)
			MenuTaskLootWhileThisGUIIsOpenTickProcedure.execute(entity.level(), entity);
	}
}
