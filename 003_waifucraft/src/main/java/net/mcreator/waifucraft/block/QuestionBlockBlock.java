/*
 * Stone block with hardness 1.5 and blast resistance 6 that hands each entity overlapping it,
 * along with its own coordinates, to a procedure.
 */
package net.mcreator.waifucraft.block;

import net.mcreator.waifucraft.procedures.QuestionBlockEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class QuestionBlockBlock extends Block {
	public QuestionBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// Default entity handling runs first through super, then the procedure receives the world,
		// the block's integer x, y and z, and the entity.
		super.entityInside(blockstate, world, pos, entity);
		QuestionBlockEntityCollidesInTheBlockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
