/*
 * Walk-through, instantly broken flower whose stew effect is regeneration with duration 5, and
 * which hands its position to a procedure on client display ticks.
 */
package net.mcreator.waifucraft.block;

import net.mcreator.waifucraft.procedures.GoldenRoseOnRandomClientDisplayTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GoldenRoseBlock extends FlowerBlock {
	public GoldenRoseBlock() {
		super(MobEffects.REGENERATION, 5, BlockBehaviour.Properties.of().sound(SoundType.GRASS).instabreak().noCollission());
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// animateTick runs only on the client, at random for blocks near the player; the default
		// handling comes first, then the integer block coordinates go to the procedure.
		super.animateTick(blockstate, world, pos, random);
		GoldenRoseOnRandomClientDisplayTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
