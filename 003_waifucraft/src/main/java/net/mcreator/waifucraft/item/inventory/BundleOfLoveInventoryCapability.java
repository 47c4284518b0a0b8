/*
 * A 9-slot item handler that keeps its contents in the parent stack's CONTAINER data component, so
 * the items travel with that stack.
 */
package net.mcreator.waifucraft.item.inventory;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class BundleOfLoveInventoryCapability extends ComponentItemHandler {
	public BundleOfLoveInventoryCapability(ItemStack parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Any Bundle of Love stack is refused in every slot, so bundles never nest; the slot index
		// is ignored.
		return stack.getItem() != WaifucraftModItems.BUNDLE_OF_LOVE.get();
	}
}
