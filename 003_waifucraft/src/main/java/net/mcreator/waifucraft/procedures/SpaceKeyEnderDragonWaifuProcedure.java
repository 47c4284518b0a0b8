package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpaceKeyEnderDragonWaifuProcedure {
	/**
	 * Space while riding the ender dragon waifu makes her climb; she falls slowly again once it is
	 * let go.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity dragon = entity.getVehicle();
		if (dragon != null)
			dragon.setDeltaMovement(new Vec3(dragon.getDeltaMovement().x(), 0.4, dragon.getDeltaMovement().z()));
	}
}
