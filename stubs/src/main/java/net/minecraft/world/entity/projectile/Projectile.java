// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** A thrown or shot entity with the entity that sent it. */
public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity getOwner() {
		return owner;
	}

	/** Sends it along the direction at the speed, facing where it flies. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).normalize().scale(velocity);
		setDeltaMovement(motion);
		setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
		setXRot((float) Math.toDegrees(Math.atan2(motion.y, Math.sqrt(motion.x * motion.x + motion.z * motion.z))));
	}

	/** Flies one step: it hits the nearest living entity on the way but its owner, else a block that is not air, else moves on. */
	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		Vec3 to = position().add(getDeltaMovement());
		LivingEntity hit = level().getEntitiesOfClass(LivingEntity.class, new AABB(position(), to).inflate(0.3), e -> e != owner && e.isAlive()).stream()
				.min(Comparator.comparingDouble(e -> e.distanceToSqr(position()))).orElse(null);
		BlockPos block = BlockPos.containing(to.x, to.y, to.z);
		if (hit != null)
			onHitEntity(new EntityHitResult(hit));
		else if (!level().getBlockState(block).isAir())
			onHitBlock(new BlockHitResult(to, Direction.UP, block, false));
		else
			setPos(to.x, to.y, to.z);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
