/*
 * Declares a projectile type that adds nothing to ItemProjectileEntity beyond its own EntityType
 * binding.
 */
package net.mcreator.waifucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NullProjectileEntity extends ItemProjectileEntity {
	public NullProjectileEntity(EntityType<NullProjectileEntity> type, Level world) {
		super(type, world);
	}
}
