/*
 * Decides whether the entity shivers, using the same cold-and-wet and powder-snow tests as the
 * Komi check. A third case is a synced outfit value of 13.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ConditionShiverYuriProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if ((world.getBiome(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).value().getBaseTemperature() * 100) <= 30
				&& (entity.isInWaterRainOrBubble() || (world.canSeeSkyFromBelowWater(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())) && world.getLevelData().isRaining()))) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))).getBlock() == Blocks.POWDER_SNOW) {
			return true;
		} else if (((entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0)) == 13) {
			return true;
		}
		return false;
	}
}
