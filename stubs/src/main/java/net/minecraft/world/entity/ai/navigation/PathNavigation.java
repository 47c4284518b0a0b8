// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Walks its mob straight towards a point, by its movement speed each tick; there are no obstacles. */
public class PathNavigation {
	private final Mob mob;
	@Nullable
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	public void tick() {
		if (target == null)
			return;
		Vec3 way = target.add(mob.position().scale(-1));
		double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
		Vec3 to = way.length() <= step ? target : mob.position().add(way.normalize().scale(step));
		mob.setPos(to.x, to.y, to.z);
		if (to == target)
			target = null;
	}
}
