// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A menu: numbered slots over containers, one copy on each side. */
public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	private AbstractContainerMenu remote;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void removed(Player player) {
	}

	/**
	 * Moves the stack into slots start to end - 1 (from the end when reverse): first onto stacks of
	 * the same item, then into the first empty slot that takes it. True when any of it moved.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverse ? end - 1 - k : start + k);
				ItemStack there = slot.getItem();
				if (pass == 0 && !there.isEmpty() && ItemStack.isSameItem(stack, there)) {
					int n = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
					there.grow(n);
					stack.shrink(n);
					slot.setChanged();
				} else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.copy());
					stack.setCount(0);
				}
			}
		return stack.getCount() != before;
	}

	/** The same menu on the player's client twin, which broadcastChanges keeps in step. */
	public void setRemote(AbstractContainerMenu remote) {
		this.remote = remote;
	}

	public void broadcastChanges() {
		if (remote != null)
			for (int i = 0; i < slots.size() && i < remote.slots.size(); i++)
				remote.slots.get(i).set(slots.get(i).getItem().copy());
	}
}
