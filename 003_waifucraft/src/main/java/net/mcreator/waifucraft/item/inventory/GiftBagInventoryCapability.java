/*
 * A 5-slot item handler that keeps its contents in the parent stack's CONTAINER data component, so
 * the items travel with that stack.
 */
package net.mcreator.waifucraft.item.inventory;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class GiftBagInventoryCapability extends ComponentItemHandler {
	public GiftBagInventoryCapability(ItemStack parent) {
		super(parent, DataComponents.CONTAINER, 5);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Any Gift Bag stack is refused in every slot, so bags never nest; the slot index is
		// ignored.
		return stack.getItem() != WaifucraftModItems.GIFT_BAG.get();
	}
}
