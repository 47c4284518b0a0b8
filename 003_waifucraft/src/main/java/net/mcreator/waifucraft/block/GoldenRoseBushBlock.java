/*
 * Two-block-tall plant with grass sounds that breaks instantly and lets entities pass;
 * DoublePlantBlock keeps its upper and lower halves paired.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GoldenRoseBushBlock extends DoublePlantBlock {
	public GoldenRoseBushBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).instabreak().noCollission());
	}
}
