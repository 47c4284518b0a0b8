// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Goes to the mob's target and hits it when in reach, once a second. */
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public void start() {
		ticksUntilNextAttack = 0;
		mob.setAggressive(true);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
		mob.setAggressive(false);
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		mob.getNavigation().moveTo(target, speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		double reach = mob.getBbWidth() * 2.0F * mob.getBbWidth() * 2.0F + target.getBbWidth();
		if (ticksUntilNextAttack == 0 && mob.distanceToSqr(target) <= reach && mob.level() instanceof ServerLevel level) {
			ticksUntilNextAttack = 20;
			mob.swing(InteractionHand.MAIN_HAND);
			mob.doHurtTarget(level, target);
		}
	}
}
