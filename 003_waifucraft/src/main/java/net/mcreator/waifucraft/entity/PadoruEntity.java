/*
 * Replaces WaifuEntity's animation update with four condition-driven states and hooks right-click
 * to a procedure; death is left to the parent. animate() does not call super, so only states 0, 1,
 * 3 and 4 are started or stopped by it.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
import net.mcreator.waifucraft.procedures.PadoruRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PadoruEntity extends WaifuEntity {
	public PadoruEntity(EntityType<PadoruEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The parent's interaction result is dropped and SUCCESS is returned.
		super.mobInteract(sourceentity, hand);
		PadoruRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	protected void animate() {
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		// State 1 here follows the sit condition, whereas state 2 is not driven at all by this
		// override.
		this.animationState1.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState3.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState4.animateWhen(ConditionIdleAnimationProcedure.execute(this), this.tickCount);
	}
}
