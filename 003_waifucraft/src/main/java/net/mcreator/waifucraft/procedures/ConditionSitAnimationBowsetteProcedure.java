package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Decides whether an entity takes a sitting pose while its Bowsette outfit is exactly 1. Water
 * rules sitting out first. After that, any one of three tests is enough: a MOVEMENT_MODE base
 * value of 2, riding something, or resting almost still on a bed.
 */
public class ConditionSitAnimationBowsetteProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not a BowsetteEntity reads outfit 0, fails the equal-to-1 gate, and so
		// always gets false.
		if (entity.isInWater()) {
			return false;
		} else if (((entity instanceof BowsetteEntity _datEntGetI ? _datEntGetI.getEntityData().get(BowsetteEntity.DATA_outfit) : 0)) != (1)) {
			return false;
		} else {
			if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
					? _livEnt1.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
					: 0.0)) == (2)) {
				return true;
			} else if (entity.isPassenger()) {
				// The bed check floors y minus 0.5, so y 64.3 tests block row 63. It also needs
				// the absolute x, y and z motion each under 0.05; a vertical speed of 0.08 fails.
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
