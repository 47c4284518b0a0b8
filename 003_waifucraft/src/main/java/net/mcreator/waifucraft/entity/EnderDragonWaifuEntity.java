/*
 * Ridable variant of WaifuEntity. It reports itself as a mount, runs a tick procedure after every
 * base tick, sends right-clicks with its coordinates to its own procedure, and drives one extra
 * animation state from a ride condition.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionRideAnimationProcedure;
import net.mcreator.waifucraft.procedures.EnderDragonWaifuOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.EnderDragonWaifuRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnderDragonWaifuEntity extends WaifuEntity {
	public final AnimationState animationState7 = new AnimationState();

	public EnderDragonWaifuEntity(EntityType<EnderDragonWaifuEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected boolean isMount() {
		return true;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		EnderDragonWaifuRightClickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the inherited tick logic each tick, so the procedure sees state that the
		// superclass has already updated for this tick.
		EnderDragonWaifuOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected void animate() {
		super.animate();
		this.animationState7.animateWhen(ConditionRideAnimationProcedure.execute(this), this.tickCount);
	}
}
