/*
 * Same plain metal-sounding block as the unburned cube, with hardness and blast resistance both
 * set to 2.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompanionCubeBurnedBlock extends Block {
	public CompanionCubeBurnedBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(2f));
	}
}
