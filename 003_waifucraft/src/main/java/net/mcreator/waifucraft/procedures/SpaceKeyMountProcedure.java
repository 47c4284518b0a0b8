package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpaceKeyMountProcedure {
	/**
	 * Space while riding a waifu mount makes the mount jump, but only from the ground.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity mount = entity.getVehicle();
		if (mount != null && mount.onGround())
			mount.setDeltaMovement(new Vec3(mount.getDeltaMovement().x(), 0.6, mount.getDeltaMovement().z()));
	}
}
