// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Per-player item cooldowns, counted in the ticks the owner passes to tick(). */
public class ItemCooldowns {
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return endTicks.getOrDefault(item, 0) > tickCount;
	}

	public boolean isOnCooldown(ItemStack stack) {
		return isOnCooldown(stack.getItem());
	}

	public void addCooldown(Item item, int ticks) {
		endTicks.put(item, tickCount + ticks);
	}

	public void addCooldown(ItemStack stack, int ticks) {
		addCooldown(stack.getItem(), ticks);
	}

	public void tick() {
		tickCount++;
	}
}
