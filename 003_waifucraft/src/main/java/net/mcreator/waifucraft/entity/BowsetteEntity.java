/*
 * A WaifuEntity variant with right-click, death and per-tick procedures that replaces the base
 * animation logic with eight condition-driven states. Separate sit and swim states exist for the
 * normal and big-dress forms, each checked by its own procedure. State indices mean different
 * animations here than in other subclasses: state 1 is headpat here but aim in AquaEntity.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.BowsetteEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.BowsetteRightClickedOnEntityProcedure;
import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationBigDressBowsetteProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationBowsetteProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationBigDressBowsetteProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationBowsetteProcedure;
import net.mcreator.waifucraft.procedures.TickUpdateSlowFallingBowsetteProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowsetteEntity extends WaifuEntity {
	/**
	 * Extra states: 7 is big-dress sit, 8 is dance and 9 is big-dress swim, set in animate().
	 */
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();

	public BowsetteEntity(EntityType<BowsetteEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The base result is discarded and SUCCESS is always returned, after the procedure runs.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		BowsetteRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Unlike most death hooks here, the procedure gets the entity's x, y, z rather than the damage
	 * source. It runs after super.die.
	 */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		BowsetteEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * The tick procedure runs after super.baseTick on every tick.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		TickUpdateSlowFallingBowsetteProcedure.execute(this.level(), this);
	}

	/**
	 * super.animate() is not called, so only states 0, 1, 2, 4, 5, 7, 8 and 9 change here, and 3
	 * and 6 are never started or stopped by this method. Both sit checks receive the level and
	 * position as well as the entity.
	 */
	@Override
	protected void animate() {
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		this.animationState2.animateWhen(ConditionSitAnimationBowsetteProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState4.animateWhen(ConditionIdleAnimationProcedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(ConditionSwimAnimationBowsetteProcedure.execute(this), this.tickCount);
		this.animationState7.animateWhen(ConditionSitAnimationBigDressBowsetteProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState8.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionSwimAnimationBigDressBowsetteProcedure.execute(this), this.tickCount);
	}
}
