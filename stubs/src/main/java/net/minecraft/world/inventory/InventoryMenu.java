// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.inventory;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The menu a player has open when no other is: its own inventory and a 2x2 crafting grid. */
public class InventoryMenu extends AbstractContainerMenu {
	private final ItemStack[] craftItems = new ItemStack[4];
	private final Container craftSlots = new Container() {
		@Override
		public int getContainerSize() {
			return craftItems.length;
		}

		@Override
		public ItemStack getItem(int slot) {
			return craftItems[slot];
		}

		@Override
		public void setItem(int slot, ItemStack stack) {
			craftItems[slot] = stack;
		}
	};

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		Arrays.fill(craftItems, ItemStack.EMPTY);
	}

	public Container getCraftSlots() {
		return craftSlots;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
