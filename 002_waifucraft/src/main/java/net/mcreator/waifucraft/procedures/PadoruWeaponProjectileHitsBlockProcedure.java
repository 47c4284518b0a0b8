/*
 * Sets off an explosion through m_46511_ one block above the given point, with size argument 1 and
 * BlockInteraction.NONE, only where m_5776_() is false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PadoruWeaponProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_46511_(null, x, y + 1, z, 1, Explosion.BlockInteraction.NONE);
		}
	}
}
