/*
 * Extends WaifuEntity with four extra animation states, a right-click procedure and a death
 * procedure. Each animate call first updates the inherited states and then sets the four new ones
 * from condition procedures. The giant and tiny headpat conditions inspect this entity, while the
 * other two conditions are called with no arguments.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionFalseProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationGiantProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationTinyProcedure;
import net.mcreator.waifucraft.procedures.ConditionHugAnimationProcedure;
import net.mcreator.waifucraft.procedures.EarthChanEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.EarthChanRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EarthChanEntity extends WaifuEntity {
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();

	public EarthChanEntity(EntityType<EarthChanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The inherited interaction runs first and its result is dropped; SUCCESS is returned
		// after the procedure whatever happened.
		super.mobInteract(sourceentity, hand);
		EarthChanRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// Called after super.die, so anything the inherited death handling changes is already in
		// place when the procedure runs.
		super.die(source);
		EarthChanEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected void animate() {
		super.animate();
		// This condition gets nothing from this entity, so this state cannot follow the entity's
		// own state through its arguments.
		this.animationState7.animateWhen(ConditionFalseProcedure.execute(), this.tickCount);
		this.animationState8.animateWhen(ConditionHeadpatAnimationGiantProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionHeadpatAnimationTinyProcedure.execute(this), this.tickCount);
		this.animationState10.animateWhen(ConditionHugAnimationProcedure.execute(), this.tickCount);
	}
}
