/*
 * Sand-sounding block of strength 0.5 that passes every entity overlapping its space to a
 * procedure.
 */
package net.mcreator.waifucraft.block;

import net.mcreator.waifucraft.procedures.PalossandEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PalossandBlock extends Block {
	public PalossandBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.SAND).strength(0.5f));
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// The game calls this for an entity whose box overlaps the block; super keeps the default
		// handling, and the procedure gets only the world and entity, no position.
		super.entityInside(blockstate, world, pos, entity);
		PalossandEntityCollidesInTheBlockProcedure.execute(world, entity);
	}
}
