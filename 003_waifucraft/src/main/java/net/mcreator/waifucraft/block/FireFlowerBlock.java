/*
 * Walk-through flower that breaks instantly; fire resistance with duration 5 is the effect vanilla
 * flower logic hands to suspicious stew made from it.
 */
package net.mcreator.waifucraft.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FireFlowerBlock extends FlowerBlock {
	public FireFlowerBlock() {
		super(MobEffects.FIRE_RESISTANCE, 5, BlockBehaviour.Properties.of().sound(SoundType.GRASS).instabreak().noCollission());
	}
}
