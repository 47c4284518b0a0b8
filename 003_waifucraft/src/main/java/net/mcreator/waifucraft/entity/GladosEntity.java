/*
 * Extends WaifuEntity with three extra animation states for the giant headpat, tiny headpat and
 * hug conditions, set after the inherited states on every animate call. Right-clicks and death are
 * passed to procedures once the inherited handling has run.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationGiantProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationTinyProcedure;
import net.mcreator.waifucraft.procedures.ConditionHugAnimationProcedure;
import net.mcreator.waifucraft.procedures.GladosEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.GladosRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GladosEntity extends WaifuEntity {
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();

	public GladosEntity(EntityType<GladosEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The superclass return value is ignored; only the entity and the player go to the
		// procedure, and SUCCESS is always returned.
		super.mobInteract(sourceentity, hand);
		GladosRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// The death procedure runs after super.die, so it sees the results of the inherited death
		// handling.
		super.die(source);
		GladosEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected void animate() {
		super.animate();
		this.animationState7.animateWhen(ConditionHeadpatAnimationGiantProcedure.execute(this), this.tickCount);
		this.animationState8.animateWhen(ConditionHeadpatAnimationTinyProcedure.execute(this), this.tickCount);
		// The hug condition takes no arguments, so this state does not depend on anything passed
		// from this entity.
		this.animationState9.animateWhen(ConditionHugAnimationProcedure.execute(), this.tickCount);
	}
}
