/*
 * Potted golden rose; like the other pots it passes the vanilla empty pot and the flower as
 * suppliers, breaks instantly and doesn't cull neighbouring faces.
 */
package net.mcreator.waifucraft.block;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotGoldenRoseBlock extends FlowerPotBlock {
	public FlowerPotGoldenRoseBlock() {
		super(() -> (FlowerPotBlock) Blocks.FLOWER_POT, WaifucraftModBlocks.GOLDEN_ROSE, BlockBehaviour.Properties.of().instabreak().noOcclusion());
	}
}
