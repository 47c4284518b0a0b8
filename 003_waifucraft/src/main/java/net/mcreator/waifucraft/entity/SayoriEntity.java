/*
 * Sayori waifu with right-click and death procedures and her own animation layout. Her animate()
 * replaces the shared one: attack, head pat, sit, dance and swim keep states 0, 1, 2, 4 and 6,
 * state 5 follows a Sayori-only idle condition, and an extra state 9 plays the corrupt idle. State
 * 3 is never started here.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationSayoriCorruptProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationSayoriProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationProcedure;
import net.mcreator.waifucraft.procedures.SayoriEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.SayoriRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SayoriEntity extends WaifuEntity {
	/**
	 * A state the base class does not have; only the animate() below drives it, from the
	 * corrupt-idle condition.
	 */
	public final AnimationState animationState9 = new AnimationState();

	public SayoriEntity(EntityType<SayoriEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		// Runs after the base menu or riding step, and the method always reports SUCCESS.
		SayoriRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Runs after the game's death handling, with the killing damage source.
		SayoriEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected void animate() {
		// super.animate() is not called, so every state this waifu plays must be listed here, and
		// each one starts or stops each tick as its condition changes.
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		this.animationState2.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState4.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(ConditionIdleAnimationSayoriProcedure.execute(this), this.tickCount);
		// Reads the swim procedure directly instead of swims(), so an override of swims() would
		// not affect this state.
		this.animationState6.animateWhen(ConditionSwimAnimationProcedure.execute(this), this.tickCount);
		// States 5 and 9 each check their own condition; if both hold on the same tick, both play.
		this.animationState9.animateWhen(ConditionIdleAnimationSayoriCorruptProcedure.execute(this), this.tickCount);
	}
}
