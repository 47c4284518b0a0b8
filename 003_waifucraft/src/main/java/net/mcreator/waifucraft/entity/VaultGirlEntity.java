/*
 * Vault Girl waifu with a synced shoot flag, procedures for right click, death and every tick, and
 * an extra shoot animation. She names no projectile, so the shared goals give her only the melee
 * attack.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionShootAnimationVaultGirlProcedure;
import net.mcreator.waifucraft.procedures.VaultGirlEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.VaultGirlOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.VaultGirlRightClickedOnEntityProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VaultGirlEntity extends WaifuEntity {
	/**
	 * Boolean synced from server to clients; its id is allocated after WaifuEntity's outfit id
	 * because the subclass registers it later.
	 */
	public static final EntityDataAccessor<Boolean> DATA_shoot = SynchedEntityData.defineId(VaultGirlEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Extra state driven only by the shoot-animation condition below.
	 */
	public final AnimationState animationState7 = new AnimationState();

	public VaultGirlEntity(EntityType<VaultGirlEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// super must run first so that DATA_outfit is defined too; otherwise reading it would
		// fail. The shoot flag then starts as false.
		super.defineSynchedData(builder);
		builder.define(DATA_shoot, false);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		// Runs after the base click handling, and SUCCESS is always returned.
		VaultGirlRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Runs after the game's death handling, with the damage source.
		VaultGirlEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs every tick after the base tick.
		VaultGirlOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected void animate() {
		// The shared states 0 to 6 keep playing, and state 7 is added while her shoot condition
		// holds.
		super.animate();
		this.animationState7.animateWhen(ConditionShootAnimationVaultGirlProcedure.execute(this), this.tickCount);
	}
}
