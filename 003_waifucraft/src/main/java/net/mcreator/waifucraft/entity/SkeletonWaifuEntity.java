/*
 * Skeleton waifu that fires vanilla arrows, runs a shared ranged procedure every tick and adds an
 * aim animation; a right click keeps the inherited behaviour unchanged.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAimAnimationProcedure;
import net.mcreator.waifucraft.procedures.RangedWaifuOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class SkeletonWaifuEntity extends WaifuEntity {
	/**
	 * Extra state driven only by the aim condition in animate() below.
	 */
	public final AnimationState animationState7 = new AnimationState();

	public SkeletonWaifuEntity(EntityType<SkeletonWaifuEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected EntityType<? extends AbstractArrow> projectile() {
		// A non-null projectile is only half of the ranged test; her type must also carry the
		// waifu_ranged tag, otherwise she fights in melee.
		return EntityType.ARROW;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs on every tick after the base tick.
		RangedWaifuOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected void animate() {
		// The shared states 0 to 6 keep playing; state 7 is added on top of them.
		super.animate();
		this.animationState7.animateWhen(ConditionAimAnimationProcedure.execute(this), this.tickCount);
	}
}
