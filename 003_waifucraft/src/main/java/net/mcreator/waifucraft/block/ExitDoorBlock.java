/*
 * Two-block door with metal sounds, strength 3 and no occlusion; vanilla DoorBlock with the iron
 * set type opens only by redstone, not by hand.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ExitDoorBlock extends DoorBlock {
	public ExitDoorBlock() {
		super(BlockSetType.IRON, BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(3f).noOcclusion());
	}
}
