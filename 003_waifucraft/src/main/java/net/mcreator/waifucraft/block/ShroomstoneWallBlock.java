/*
 * Shroomstone wall with stone sounds, hardness 1.5 and resistance 6; WallBlock handles its
 * connections to neighbouring blocks.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShroomstoneWallBlock extends WallBlock {
	public ShroomstoneWallBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
