/*
 * Wall of shroomstone bricks, hardness 1.5 and resistance 6; WallBlock joins it to neighbouring
 * walls and blocks.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShroomstoneBrickWallBlock extends WallBlock {
	public ShroomstoneBrickWallBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
