/*
 * An item held one per stack, with two click handlers. use sends the world and player to
 * TotemGladosRightclickedProcedure, and useOn sends the clicked block's coordinates, the face hit,
 * the player and the held stack to the block-click procedure.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.TotemGladosRightclickedOnBlockProcedure;
import net.mcreator.waifucraft.procedures.TotemGladosRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class TotemGladosItem extends Item {
	public TotemGladosItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		TotemGladosRightclickedProcedure.execute(world, entity);
		return ar;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		TotemGladosRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getClickedFace(), context.getPlayer(), context.getItemInHand());
		// Returning SUCCESS consumes a block click, so the game does not go on to call use for it.
		// On a block, only the block procedure runs.
		return InteractionResult.SUCCESS;
	}
}
