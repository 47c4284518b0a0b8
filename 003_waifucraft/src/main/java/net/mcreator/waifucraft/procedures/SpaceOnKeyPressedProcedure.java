/*
 * Sends a space-key press on the server to a handler chosen by what the pressing entity rides, and
 * ignores passengers of any other vehicle.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.EnderDragonWaifuEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpaceOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && entity.isPassenger()) {
			// The waifu_mount tag is checked first, so a vehicle in that tag goes to
			// SpaceKeyMountProcedure even when it is an EnderDragonWaifuEntity.
			if (entity.getVehicle().getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_mount")))) {
				SpaceKeyMountProcedure.execute(world, x, y, z, entity);
			} else if (entity.getVehicle() instanceof EnderDragonWaifuEntity) {
				SpaceKeyEnderDragonWaifuProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
