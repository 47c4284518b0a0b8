// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's 36 stacks; slots 0 to 8 are the hotbar, one of them selected. */
public class Inventory implements Container {
	private final ItemStack[] items = new ItemStack[36];
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.length ? items[slot] : ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		if (slot >= 0 && slot < items.length)
			items[slot] = stack;
	}

	/** Each stack hears the tick; the selected hotbar one knows it is held. */
	public void tick() {
		for (int i = 0; i < items.length; i++)
			items[i].inventoryTick(player.level(), player, i, selected == i);
	}

	public ItemStack getSelected() {
		return items[selected];
	}

	/** Puts the stack on like stacks first, then into empty slots; true if all of it went in. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.isEmpty(); i++)
			if (!items[i].isEmpty() && ItemStack.isSameItem(items[i], stack)) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - items[i].getCount());
				if (moved > 0) {
					items[i].grow(moved);
					stack.shrink(moved);
				}
			}
		for (int i = 0; i < items.length && !stack.isEmpty(); i++)
			if (items[i].isEmpty()) {
				items[i] = stack.copyWithCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
				stack.shrink(items[i].getCount());
			}
		return stack.isEmpty();
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (ItemStack stack : items)
			if (predicate.test(stack))
				return true;
		return false;
	}

	public boolean contains(ItemStack stack) {
		return contains(s -> !s.isEmpty() && ItemStack.isSameItem(s, stack));
	}

	/**
	 * Takes up to maxCount matching items from this inventory, then from the crafting slots (all of
	 * them if maxCount is negative; none, only counting, if it is 0). Returns how many matched.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int found = clearOrCount(this, predicate, maxCount);
		if (maxCount > 0 && found >= maxCount)
			return found;
		return found + clearOrCount(craftSlots, predicate, maxCount > 0 ? maxCount - found : maxCount);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount) {
		int found = 0;
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.getItem(i);
			if (stack.isEmpty() || !predicate.test(stack))
				continue;
			int taken = maxCount < 0 ? stack.getCount() : Math.min(maxCount - found, stack.getCount());
			found += maxCount == 0 ? stack.getCount() : taken;
			if (maxCount != 0) {
				stack.shrink(taken);
				if (stack.isEmpty())
					container.setItem(i, ItemStack.EMPTY);
				if (found >= maxCount && maxCount > 0)
					break;
			}
		}
		return found;
	}
}
