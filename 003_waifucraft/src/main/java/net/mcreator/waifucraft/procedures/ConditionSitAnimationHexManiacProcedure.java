/*
 * Decides whether an entity takes a sitting pose for HexManiac outfit values other than 0 and 3.
 * Water rules sitting out first. Then any one test is enough: a MOVEMENT_MODE base value of 2,
 * being a passenger, or lying almost motionless on a bed block.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ConditionSitAnimationHexManiacProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// The outfit is read twice, once per compared value. An entity that is not a
		// HexManiacEntity reads 0 and is excluded, so only outfits such as 1 or 2 reach the sit
		// tests.
		if (entity.isInWater()) {
			return false;
		} else if ((((entity instanceof HexManiacEntity _datEntGetI ? _datEntGetI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0)) == (0)
				|| ((entity instanceof HexManiacEntity _datEntGetI ? _datEntGetI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0)) == (3))) {
			return false;
		} else {
			if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
					? _livEnt4.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
					: 0.0)) == (2)) {
				return true;
			} else if (entity.isPassenger()) {
				// The bed test looks half a block below y, so y 64.3 checks row 63. It also needs
				// each velocity component under 0.05 in magnitude.
				return true;
			} else if ((world.getBlockState(BlockPos.containing(x, y - 0.5, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:beds")))
					&& (Math.abs(entity.getDeltaMovement().x()) < 0.05) && (Math.abs(entity.getDeltaMovement().y()) < 0.05)
					&& (Math.abs(entity.getDeltaMovement().z()) < 0.05))) {
				return true;
			}
		}
		return false;
	}
}
