/*
 * Wool-sounding block of strength 0.8; noOcclusion means it doesn't hide the faces of blocks
 * beside it.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PeartoBlock extends Block {
	public PeartoBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.8f).noOcclusion());
	}
}
