/*
 * Potted silent princess, built the same way: empty vanilla pot and flower supplied lazily,
 * instant breaking, and no occlusion of the blocks around it.
 */
package net.mcreator.waifucraft.block;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotSilentPrincessBlock extends FlowerPotBlock {
	public FlowerPotSilentPrincessBlock() {
		super(() -> (FlowerPotBlock) Blocks.FLOWER_POT, WaifucraftModBlocks.SILENT_PRINCESS, BlockBehaviour.Properties.of().instabreak().noOcclusion());
	}
}
