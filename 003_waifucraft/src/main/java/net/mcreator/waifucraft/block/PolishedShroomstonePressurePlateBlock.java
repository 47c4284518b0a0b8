/*
 * Stone pressure plate that entities pass through, breaking at strength 0.5; the stone set type
 * gives vanilla's living-entity sensitivity and stone click sounds.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PolishedShroomstonePressurePlateBlock extends PressurePlateBlock {
	public PolishedShroomstonePressurePlateBlock() {
		super(BlockSetType.STONE, BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(0.5f).noCollission());
	}
}
