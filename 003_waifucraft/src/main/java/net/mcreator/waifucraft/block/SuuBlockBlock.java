/*
 * Block of strength 0.5 with slime-block sounds; noOcclusion keeps neighbouring faces drawn behind
 * its see-through parts.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SuuBlockBlock extends Block {
	public SuuBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.SLIME_BLOCK).strength(0.5f).noOcclusion());
	}
}
