/*
 * Lucoa variant of WaifuEntity. It has its own right-click and death procedures, a swim check
 * taken entirely from a procedure, and an extra small-dress swim animation state set after the
 * inherited ones.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionSwimAnimationLucoaProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressLucoaProcedure;
import net.mcreator.waifucraft.procedures.LucoaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.LucoaRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LucoaEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();

	public LucoaEntity(EntityType<LucoaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The inherited result is ignored and SUCCESS is returned unconditionally.
		super.mobInteract(sourceentity, hand);
		LucoaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// super.die runs before the procedure.
		super.die(source);
		LucoaEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected boolean swims() {
		return ConditionSwimAnimationLucoaProcedure.execute(this);
	}

	@Override
	protected void animate() {
		super.animate();
		// animateWhen starts this state when the small-dress swim condition holds and stops it
		// when the condition fails.
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressLucoaProcedure.execute(this), this.tickCount);
	}
}
