/*
 * Customizes WaifuEntity with a procedure-decided swim test, a per-tick procedure, right-click and
 * death procedures, and one extra animation state. animate() keeps the parent's state updates and
 * then sets the added state from the small-dress swim condition.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionSwimAnimationMystiaProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressMystiaProcedure;
import net.mcreator.waifucraft.procedures.MystiaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.MystiaOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.MystiaRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MystiaEntity extends WaifuEntity {
	/**
	 * Final reference, so the same AnimationState lives for the whole entity; animate() below
	 * starts and stops it.
	 */
	public final AnimationState animationState8 = new AnimationState();

	public MystiaEntity(EntityType<MystiaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		MystiaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		MystiaEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs on every base tick after the inherited tick work, with the entity's current level.
		MystiaOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected boolean swims() {
		// The parent's swim answer is not consulted; the procedure alone decides.
		return ConditionSwimAnimationMystiaProcedure.execute(this);
	}

	@Override
	protected void animate() {
		super.animate();
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressMystiaProcedure.execute(this), this.tickCount);
	}
}
