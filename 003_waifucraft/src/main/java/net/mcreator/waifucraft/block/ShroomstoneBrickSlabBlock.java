/*
 * Slab of the shroomstone brick set, hardness 1.5 and blast resistance 6; SlabBlock handles
 * bottom, top and double states.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShroomstoneBrickSlabBlock extends SlabBlock {
	public ShroomstoneBrickSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
