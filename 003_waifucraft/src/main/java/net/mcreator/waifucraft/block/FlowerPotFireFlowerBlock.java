/*
 * Flower pot holding the fire flower; the empty vanilla pot and the flower are both given as
 * suppliers, so neither block is looked up while this constructor runs.
 */
package net.mcreator.waifucraft.block;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotFireFlowerBlock extends FlowerPotBlock {
	public FlowerPotFireFlowerBlock() {
		super(() -> (FlowerPotBlock) Blocks.FLOWER_POT, WaifucraftModBlocks.FIRE_FLOWER, BlockBehaviour.Properties.of().instabreak().noOcclusion());
	}
}
