// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tamed animal walks after its owner, and catches up by teleporting when far behind. */
public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance;
	private final float stopDistance;
	/** Looked up by canUse/canContinueToUse, which run before each tick. */
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
	}

	@Override
	public boolean canUse() {
		owner = tamable.getOwner();
		return owner != null && tamable.distanceToSqr(owner) >= startDistance * startDistance;
	}

	@Override
	public boolean canContinueToUse() {
		owner = tamable.getOwner();
		return owner != null && tamable.distanceToSqr(owner) > stopDistance * stopDistance;
	}

	@Override
	public void stop() {
		tamable.getNavigation().stop();
	}

	@Override
	public void tick() {
		if (tamable.distanceToSqr(owner) >= 144.0)
			tamable.teleportTo(owner.getX(), owner.getY(), owner.getZ());
		else
			tamable.getNavigation().moveTo(owner, speedModifier);
	}
}
