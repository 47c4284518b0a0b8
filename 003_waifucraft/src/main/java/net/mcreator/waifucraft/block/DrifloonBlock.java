/*
 * Wool-sounding block of strength 0.8; noOcclusion keeps it from culling neighbour faces, so
 * transparent texture parts show.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DrifloonBlock extends Block {
	public DrifloonBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.8f).noOcclusion());
	}
}
