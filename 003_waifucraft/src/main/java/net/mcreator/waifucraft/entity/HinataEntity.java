/*
 * Hinata variant of WaifuEntity with its own right-click, death and initial-spawn procedures, a
 * custom swim check, and one extra small-dress swim animation state. Each lifecycle override runs
 * the inherited method first and then the procedure, while swims() replaces the inherited answer
 * outright.
 */
package net.mcreator.waifucraft.entity;

import javax.annotation.Nullable;

import net.mcreator.waifucraft.procedures.ConditionSwimAnimationHinataProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressHinataProcedure;
import net.mcreator.waifucraft.procedures.HinataEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.HinataOnInitialSpawnProcedure;
import net.mcreator.waifucraft.procedures.HinataRightClickedOnEntityProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class HinataEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();

	public HinataEntity(EntityType<HinataEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The inherited result is dropped and SUCCESS is returned unconditionally.
		super.mobInteract(sourceentity, hand);
		HinataRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Called after super.die, so the inherited death handling has already run.
		HinataEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The inherited spawn setup runs first; the spawn procedure follows, and the superclass's
		// group data is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		HinataOnInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	protected boolean swims() {
		// The inherited swim check is not consulted; the result comes only from the procedure.
		return ConditionSwimAnimationHinataProcedure.execute(this);
	}

	@Override
	protected void animate() {
		super.animate();
		// Set after the inherited states on each animate call, following the small-dress swim
		// condition.
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressHinataProcedure.execute(this), this.tickCount);
	}
}
