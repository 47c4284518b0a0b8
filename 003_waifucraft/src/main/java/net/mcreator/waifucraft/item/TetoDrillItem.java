/*
 * Defines an iron-tier pickaxe that can be held in use. Right-clicking starts the use and runs a
 * start procedure, and letting go runs a stop procedure that receives the stack.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.TetoDrillOnPlayerStoppedUsingProcedure;
import net.mcreator.waifucraft.procedures.TetoDrillRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class TetoDrillItem extends PickaxeItem {
	public TetoDrillItem() {
		super(Tiers.IRON, new Item.Properties().attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0F, -2.8F)));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 72000 ticks is one hour, so in practice a hold ends only when the player lets go, which
		// calls releaseUsing.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The use has to start before the procedure runs, so the entity is already in its using
		// state when the procedure sees it.
		entity.startUsingItem(hand);
		TetoDrillRightclickedProcedure.execute(world, entity);
		// CONSUME keeps the item held in use without a hand swing.
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// super is not called, and the procedure gets the entity whether or not it is a player.
		TetoDrillOnPlayerStoppedUsingProcedure.execute(world, entity, itemstack);
	}
}
