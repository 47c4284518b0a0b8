/*
 * A WaifuEntity variant that adds right-click and death procedures, replaces the base swim check,
 * and adds four animation states after the inherited ones. It combines the small-dress swim state
 * seen in AlbedoEntity with the headpat and hug states seen in AsunaEntity, though at different
 * indices.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationGiantProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationTinyProcedure;
import net.mcreator.waifucraft.procedures.ConditionHugAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationCynthiaProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressCynthiaProcedure;
import net.mcreator.waifucraft.procedures.CynthiaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.CynthiaRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CynthiaEntity extends WaifuEntity {
	/**
	 * Driven in animate() by, in order, the small-dress swim, giant headpat, tiny headpat and hug
	 * conditions.
	 */
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();

	public CynthiaEntity(EntityType<CynthiaEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The base result is discarded and SUCCESS is always returned, after the procedure runs.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		CynthiaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	/**
	 * The procedure runs after super.die, with the damage source passed through.
	 */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		CynthiaEntityDiesProcedure.execute(this.level(), source, this);
	}

	/**
	 * The procedure's result replaces the base class's swim test.
	 */
	@Override
	protected boolean swims() {
		return ConditionSwimAnimationCynthiaProcedure.execute(this);
	}

	/**
	 * super.animate() runs first, then states 8 to 11 are updated. Each starts at the current
	 * tickCount when its condition is true and stops when it is false. The hug condition takes no
	 * arguments, so nothing about this entity reaches it.
	 */
	@Override
	protected void animate() {
		super.animate();
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressCynthiaProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionHeadpatAnimationGiantProcedure.execute(this), this.tickCount);
		this.animationState10.animateWhen(ConditionHeadpatAnimationTinyProcedure.execute(this), this.tickCount);
		this.animationState11.animateWhen(ConditionHugAnimationProcedure.execute(), this.tickCount);
	}
}
