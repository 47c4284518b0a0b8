// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/** Puts the block on the face used, where there is air, and uses one up. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Direction face = context.getClickedFace();
		BlockPos at = context.getClickedPos();
		BlockPos pos = new BlockPos(at.getX() + (face == Direction.EAST ? 1 : face == Direction.WEST ? -1 : 0), at.getY() + (face == Direction.UP ? 1 : face == Direction.DOWN ? -1 : 0),
				at.getZ() + (face == Direction.SOUTH ? 1 : face == Direction.NORTH ? -1 : 0));
		if (!context.getLevel().getBlockState(pos).isAir())
			return InteractionResult.FAIL;
		context.getLevel().setBlock(pos, block.defaultBlockState(), 3);
		if (!context.getPlayer().getAbilities().instabuild)
			context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
