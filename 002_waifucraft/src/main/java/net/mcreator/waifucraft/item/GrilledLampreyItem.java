/*
 * Defines a food item that hands back a stick once it has been eaten, much as a bowl comes back
 * from stew.
 */
package net.mcreator.waifucraft.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class GrilledLampreyItem extends Item {
	public GrilledLampreyItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.UNCOMMON)
				.food((new FoodProperties.Builder()).nutrition(6).saturationModifier(0.8f).alwaysEdible().build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The stick is built before the base call so that it can be returned in place of an
		// emptied stack.
		ItemStack retval = new ItemStack(Items.STICK);
		super.finishUsingItem(itemstack, world, entity);
		// An empty stack means the last one was eaten, and the stick replaces it in the hand.
		// Otherwise the stick goes into the inventory, or is dropped at the player when that is
		// full. Creative players get no stick.
		if (itemstack.isEmpty()) {
			return retval;
		} else {
			if (entity instanceof Player) {
				Player player = (Player) entity;
				if (!player.getAbilities().instabuild) {
					if (!player.getInventory().add(retval))
						player.drop(retval, false);
				}
			}
			return itemstack;
		}
	}
}
