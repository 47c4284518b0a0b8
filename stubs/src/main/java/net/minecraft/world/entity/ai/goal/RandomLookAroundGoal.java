// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Now and then turns the mob's head to a random side for a second or two. */
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float yRot;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.level().getRandom().nextFloat() < 0.02F;
	}

	@Override
	public boolean canContinueToUse() {
		return lookTime >= 0;
	}

	@Override
	public void start() {
		yRot = mob.level().getRandom().nextFloat() * 360.0F - 180.0F;
		lookTime = 20 + mob.level().getRandom().nextInt(20);
	}

	@Override
	public void tick() {
		lookTime--;
		mob.setYHeadRot(yRot);
	}
}
