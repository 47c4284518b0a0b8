/*
 * Plain full block with metal sounds; strength(2f) sets both its mining hardness and blast
 * resistance to 2.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompanionCubeBlock extends Block {
	public CompanionCubeBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(2f));
	}
}
