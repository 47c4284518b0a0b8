/*
 * Defines a food item with 2 nutrition and a 0.4 saturation modifier that leaves the stage-2 dango
 * behind once eaten.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DangoItem extends Item {
	public DangoItem() {
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(2).saturationModifier(0.4f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(WaifucraftModItems.DANGO_STAGE_2.get());
		super.finishUsingItem(itemstack, world, entity);
		// The super call eats one piece; if that emptied the stack, the stage-2 stack replaces it
		// in hand, otherwise a non-creative player gets it in the inventory, dropped when full.
		if (itemstack.isEmpty())
			return retval;
		if (entity instanceof Player player && !player.getAbilities().instabuild && !player.getInventory().add(retval))
			player.drop(retval, false);
		return itemstack;
	}
}
