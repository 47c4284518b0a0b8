/*
 * Breaks the block at the given position, without drops, when a player touches it on the server;
 * other entities leave it intact.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShroomstoneEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double MOBS = 0;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		if (!world.isClientSide() && (entity instanceof Player || entity instanceof ServerPlayer)) {
			// Passing false means the block is removed without spawning its item.
			world.destroyBlock(BlockPos.containing(x, y, z), false);
		}
	}
}
