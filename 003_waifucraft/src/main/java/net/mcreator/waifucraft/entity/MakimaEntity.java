/*
 * Extends WaifuEntity with three extra animation states and routes right-click and death to named
 * procedures. Every override calls the inherited method first and the procedure after it, so the
 * procedure sees whatever the parent has already changed; animate() then layers the three new
 * states on top of the inherited ones.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationGiantProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationTinyProcedure;
import net.mcreator.waifucraft.procedures.ConditionHugAnimationProcedure;
import net.mcreator.waifucraft.procedures.MakimaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.MakimaRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MakimaEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();

	public MakimaEntity(EntityType<MakimaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The parent's InteractionResult is not kept; the method returns SUCCESS whatever the
		// parent or the procedure did.
		super.mobInteract(sourceentity, hand);
		MakimaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		MakimaEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected void animate() {
		super.animate();
		// animateWhen starts the state at tickCount if it is stopped and the condition holds, and
		// stops it otherwise; the three states are decided independently.
		this.animationState8.animateWhen(ConditionHeadpatAnimationGiantProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionHeadpatAnimationTinyProcedure.execute(this), this.tickCount);
		this.animationState10.animateWhen(ConditionHugAnimationProcedure.execute(), this.tickCount);
	}
}
