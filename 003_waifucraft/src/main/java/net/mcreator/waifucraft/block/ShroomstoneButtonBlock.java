/*
 * Stone button that entities pass through; the 20 is how many ticks it stays pressed, one second
 * at 20 ticks per second, before releasing.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ShroomstoneButtonBlock extends ButtonBlock {
	public ShroomstoneButtonBlock() {
		super(BlockSetType.STONE, 20, BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(0.5f).noCollission());
	}
}
