/*
 * Checks a newly added PALOSSAND block on the side where m_5776_() is false. When the block below
 * is not of Material.f_76317_, it removes the block and spawns one PALOSSAND item half a block
 * above its position.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;

public class PalossandBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		// Without the right material underneath, the block breaks and drops itself
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == WaifucraftModBlocks.PALOSSAND.get() && world.m_8055_(new BlockPos(x, (y - 1), z)).m_60767_() != Material.f_76317_) {
			// Reached only if the position still holds PALOSSAND, so a block that has since been
			// replaced is never removed here.
			world.m_46961_(new BlockPos(x, y, z), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.5, z, (new ItemStack(WaifucraftModBlocks.PALOSSAND.get())));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
