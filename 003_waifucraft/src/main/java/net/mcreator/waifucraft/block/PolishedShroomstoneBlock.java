/*
 * Stone block with hardness 1.5 and blast resistance 6, given as the two arguments of strength.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedShroomstoneBlock extends Block {
	public PolishedShroomstoneBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
