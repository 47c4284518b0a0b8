/*
 * Shroomstone brick stairs with hardness 1.5 and resistance 6; air is passed as the base state,
 * the block StairBlock forwards some behaviour to.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShroomstoneBrickStairsBlock extends StairBlock {
	public ShroomstoneBrickStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
