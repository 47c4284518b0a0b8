/*
 * Replaces WaifuEntity's animation update and adds five AnimationStates, with per-tick,
 * right-click and death procedures. animate() does not call super, so it drives only the states it
 * names: inherited 0, 1, 2 and 6 plus the added 7 to 11. Sit, idle and swim each come in two
 * condition variants, one tagged big dress or small dress, and each variant has its own state, so
 * which one plays depends on which condition holds.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationBigDressPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationBigDressPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressPeachProcedure;
import net.mcreator.waifucraft.procedures.PeachEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.PeachOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.PeachRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PeachEntity extends WaifuEntity {
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();

	public PeachEntity(EntityType<PeachEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Result of the parent's interaction is ignored; SUCCESS is always returned.
		super.mobInteract(sourceentity, hand);
		PeachRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		PeachEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called after the inherited base tick on every tick, with the level the entity is in.
		PeachOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected void animate() {
		// Each state is started at tickCount when its condition becomes true and stopped when it
		// is false; two variants can run together if both conditions hold at once.
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		// Both sit conditions take the level and the mob's position, read on this call.
		this.animationState2.animateWhen(ConditionSitAnimationPeachProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		// State 6 carries dance here; inherited states 3, 4 and 5 are not driven by this method.
		this.animationState6.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState7.animateWhen(ConditionIdleAnimationBigDressPeachProcedure.execute(this), this.tickCount);
		this.animationState8.animateWhen(ConditionIdleAnimationPeachProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionSwimAnimationSmallDressPeachProcedure.execute(this), this.tickCount);
		this.animationState10.animateWhen(ConditionSwimAnimationPeachProcedure.execute(this), this.tickCount);
		this.animationState11.animateWhen(ConditionSitAnimationBigDressPeachProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
	}
}
