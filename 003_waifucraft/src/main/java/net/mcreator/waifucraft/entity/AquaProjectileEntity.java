/*
 * An item projectile that runs a procedure on every tick with the level and its position.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.AquaProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AquaProjectileEntity extends ItemProjectileEntity {
	public AquaProjectileEntity(EntityType<AquaProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		// The position is read after super.tick() has run for this tick.
		super.tick();
		AquaProjectileWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}
}
