/*
 * Darkness variant of WaifuEntity that sends right-clicks, damage and death to its own procedures,
 * and adds one big-dress swim animation state. The interaction, damage, death and animate
 * overrides also run the inherited method, while swims() replaces the inherited answer with a
 * procedure's result.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionSwimAnimationBigDressDarknessProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationDarknessProcedure;
import net.mcreator.waifucraft.procedures.DarknessEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.DarknessEntityIsHurtProcedure;
import net.mcreator.waifucraft.procedures.DarknessRightClickedOnEntityProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DarknessEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();

	public DarknessEntity(EntityType<DarknessEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The inherited interaction runs first and its result is ignored; after the procedure, the
		// click is always reported as SUCCESS.
		super.mobInteract(sourceentity, hand);
		DarknessRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Runs before super.hurtServer, so it fires even if the damage is then rejected;
		// getEntity() is null when no entity caused the damage.
		DarknessEntityIsHurtProcedure.execute(level, this, damagesource.getEntity());
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		DarknessEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected boolean swims() {
		// The inherited swim check is not consulted; the answer comes only from this procedure.
		return ConditionSwimAnimationDarknessProcedure.execute(this);
	}

	@Override
	protected void animate() {
		super.animate();
		// animateWhen starts the state when the condition holds and it is stopped, and stops it
		// when the condition fails, so it follows the condition on every animate call.
		this.animationState8.animateWhen(ConditionSwimAnimationBigDressDarknessProcedure.execute(this), this.tickCount);
	}
}
