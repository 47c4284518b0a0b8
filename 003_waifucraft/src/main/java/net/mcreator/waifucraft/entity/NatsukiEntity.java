/*
 * Takes over the whole animation update from WaifuEntity, driving inherited and added
 * AnimationStates from condition procedures, and forwards right-click and death to its own
 * procedures. Because animate() does not call super, any state the parent would set there is left
 * alone by this method. The inherited states 0, 1, 2, 4, 5 and 6 follow the attack, headpat, sit,
 * dance, idle and swim conditions; the two new fields follow the small-dress swim and corrupt idle
 * conditions.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationNatsukiCorruptProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationNatsukiProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationNatsukiProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressNatsukiProcedure;
import net.mcreator.waifucraft.procedures.NatsukiEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.NatsukiRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NatsukiEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();

	public NatsukiEntity(EntityType<NatsukiEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The result of super.mobInteract is not returned; SUCCESS is.
		super.mobInteract(sourceentity, hand);
		NatsukiRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		NatsukiEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected void animate() {
		// Every line starts its state at tickCount if the condition holds and the state is
		// stopped, or stops it if not; states 3 and 7 are untouched here.
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		// Sit is tested with the level and the mob's current coordinates, taken at this call.
		this.animationState2.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState4.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(ConditionIdleAnimationNatsukiProcedure.execute(this), this.tickCount);
		this.animationState6.animateWhen(ConditionSwimAnimationNatsukiProcedure.execute(this), this.tickCount);
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressNatsukiProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionIdleAnimationNatsukiCorruptProcedure.execute(this), this.tickCount);
	}
}
