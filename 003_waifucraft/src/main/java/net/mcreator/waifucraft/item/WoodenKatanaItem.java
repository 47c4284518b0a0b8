/*
 * A wooden-tier sword that can also be held in use. Right-clicking starts use, and after 20 held
 * ticks finishUsingItem runs the base logic, then WoodenKatanaPlayerFinishesUsingItemProcedure
 * with the user and the stack.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.WoodenKatanaPlayerFinishesUsingItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class WoodenKatanaItem extends SwordItem {
	public WoodenKatanaItem() {
		// Modifiers of 3 and -2.4 on the player's base attack speed of 4 give 1.6 attacks per
		// second.
		super(Tiers.WOOD, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.WOOD, 3, -2.4F)));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 20 ticks is one second; letting go sooner never reaches finishUsingItem.
		return 20;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		WoodenKatanaPlayerFinishesUsingItemProcedure.execute(entity, itemstack);
		return retval;
	}
}
