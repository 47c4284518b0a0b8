/*
 * WaifuEntity variant with its own right-click, death and per-tick procedures plus a fidget
 * animation state. Every override calls the inherited method first and then runs the Frieren
 * procedure, so each procedure acts on state the superclass has already updated.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionFidgetAnimationFrierenProcedure;
import net.mcreator.waifucraft.procedures.FrierenEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.FrierenOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.FrierenRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FrierenEntity extends WaifuEntity {
	public final AnimationState animationState7 = new AnimationState();

	public FrierenEntity(EntityType<FrierenEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The inherited result is discarded and SUCCESS is returned unconditionally.
		super.mobInteract(sourceentity, hand);
		FrierenRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		FrierenEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called once per base tick with the current level, after the inherited tick logic.
		FrierenOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected void animate() {
		super.animate();
		// animateWhen starts this state when the fidget condition holds and it is stopped, and
		// stops it otherwise.
		this.animationState7.animateWhen(ConditionFidgetAnimationFrierenProcedure.execute(this), this.tickCount);
	}
}
