/*
 * Hooks per-character procedures into five points of the WaifuEntity lifecycle: right-click,
 * death, first spawn, each base tick and the attack check. In each hook except canAttack the
 * inherited method runs first, then the procedure, and any inherited return value is either passed
 * through (finalizeSpawn) or replaced (mobInteract).
 */
package net.mcreator.waifucraft.entity;

import javax.annotation.Nullable;

import net.mcreator.waifucraft.procedures.ConditionMeguminAttackProcedure;
import net.mcreator.waifucraft.procedures.MeguminEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.MeguminOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.MeguminOnInitialSpawnProcedure;
import net.mcreator.waifucraft.procedures.MeguminRightClickedOnEntityProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MeguminEntity extends WaifuEntity {
	public MeguminEntity(EntityType<MeguminEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		MeguminRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		MeguminEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The parent's spawn data is captured before the procedure runs and returned unchanged, so
		// the procedure can alter the entity but not the returned SpawnGroupData.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		MeguminOnInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called every time baseTick runs, after the parent has done its tick work.
		MeguminOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected boolean canAttack() {
		return ConditionMeguminAttackProcedure.execute(this);
	}
}
