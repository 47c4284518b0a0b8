package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ConditionShiverProcedure {
	/**
	 * True while the entity is fully frozen, as in powder snow, so the renderer shakes it; null
	 * gives false.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return entity.isFullyFrozen();
	}
}
