/*
 * A ranged WaifuEntity variant. It supplies its own projectile type, runs a tick procedure after
 * each base tick, and replaces the base animation logic entirely with nine condition-driven
 * states, three of them declared here. Right-click and death each run a procedure after the base
 * behaviour.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.procedures.AquaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.AquaOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.AquaRightClickedOnEntityProcedure;
import net.mcreator.waifucraft.procedures.ConditionAimAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionFidgetAnimation2Procedure;
import net.mcreator.waifucraft.procedures.ConditionFidgetAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationAquaProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class AquaEntity extends WaifuEntity {
	/**
	 * Extra states beyond the inherited ones; in this class, 7 to 9 are driven by the swim and the
	 * two fidget conditions.
	 */
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();

	public AquaEntity(EntityType<AquaEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Gives the base class hook the registered Aqua projectile type instead of a vanilla arrow;
	 * get() resolves the registry entry on each call.
	 */
	@Override
	protected EntityType<? extends AbstractArrow> projectile() {
		return WaifucraftModEntities.AQUA_PROJECTILE.get();
	}

	/**
	 * The base result is discarded and SUCCESS is always returned.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		AquaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		AquaEntityDiesProcedure.execute(this.level(), source, this);
	}

	/**
	 * The tick procedure runs after super.baseTick, so it sees this tick's base updates.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		AquaOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	/**
	 * super.animate() is not called, so only the states set here change, and state 4 is never
	 * started or stopped by this method. Each animateWhen starts its state at the current
	 * tickCount when its condition is true and stops it otherwise.
	 */
	@Override
	protected void animate() {
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionAimAnimationProcedure.execute(this), this.tickCount);
		this.animationState2.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		// Only the sit check receives the level and the entity's x, y, z in addition to the
		// entity.
		this.animationState3.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState5.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState6.animateWhen(ConditionIdleAnimationAquaProcedure.execute(this), this.tickCount);
		this.animationState7.animateWhen(ConditionSwimAnimationProcedure.execute(this), this.tickCount);
		this.animationState8.animateWhen(ConditionFidgetAnimationProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionFidgetAnimation2Procedure.execute(this), this.tickCount);
	}
}
