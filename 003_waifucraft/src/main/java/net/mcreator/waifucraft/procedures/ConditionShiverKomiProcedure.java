/*
 * Decides whether the entity shivers under any of three cases, tested in order. These are a cold
 * biome combined with being wet or exposed to rain, standing inside powder snow, or ACTION 2 while
 * SCALE is below 3.95.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ConditionShiverKomiProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The biome's base temperature is scaled by 100, so the cold limit is a base temperature
		// of 0.3 or less; for example, 0.25 becomes 25 and qualifies. Wet means touching water,
		// rain or a bubble column, or seeing the sky from the entity's block while the level
		// reports rain.
		if ((world.getBiome(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).value().getBaseTemperature() * 100) <= 30
				&& (entity.isInWaterRainOrBubble() || (world.canSeeSkyFromBelowWater(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())) && world.getLevelData().isRaining()))) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))).getBlock() == Blocks.POWDER_SNOW) {
			return true;
		} else if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity2.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 2
				&& (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEntity3.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) < 3.95) {
			return true;
		}
		return false;
	}
}
