package net.mcreator.waifucraft.entity;

import javax.annotation.Nullable;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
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
		super.mobInteract(sourceentity, hand);
		HinataRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		HinataEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		HinataOnInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	protected void animate() {
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		this.animationState2.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState4.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(ConditionIdleAnimationProcedure.execute(this), this.tickCount);
		this.animationState6.animateWhen(ConditionSwimAnimationHinataProcedure.execute(this), this.tickCount);
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressHinataProcedure.execute(this), this.tickCount);
	}
}
