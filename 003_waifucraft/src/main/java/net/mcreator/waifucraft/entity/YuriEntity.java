/*
 * Waifu variant with its own attack gate, its own right-click and death procedures, and a full
 * replacement of the animation logic. animate() does not call super, so it alone controls the
 * inherited states 0, 1, 2, 4, 5 and 6 and its own states 8 and 9. Each state follows one
 * condition procedure per call.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAttackAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionDanceAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionHeadpatAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationYuriCorruptProcedure;
import net.mcreator.waifucraft.procedures.ConditionIdleAnimationYuriProcedure;
import net.mcreator.waifucraft.procedures.ConditionSitAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressYuriProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationYuriProcedure;
import net.mcreator.waifucraft.procedures.ConditionYuriAttackProcedure;
import net.mcreator.waifucraft.procedures.YuriEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.YuriRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class YuriEntity extends WaifuEntity {
	/**
	 * Two animation states on top of the inherited ones. 8 follows the small-dress swim condition
	 * and 9 the corrupt idle condition.
	 */
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();

	public YuriEntity(EntityType<YuriEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		YuriRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		YuriEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected boolean canAttack() {
		// Whether Yuri may attack is decided by this procedure alone and is not combined with any
		// inherited check.
		return ConditionYuriAttackProcedure.execute(this);
	}

	@Override
	protected void animate() {
		// Each state starts at the current tickCount when its condition turns true and stops when
		// it turns false. The states do not exclude one another, so overlapping conditions play
		// together.
		this.animationState0.animateWhen(ConditionAttackAnimationProcedure.execute(this), this.tickCount);
		this.animationState1.animateWhen(ConditionHeadpatAnimationProcedure.execute(this), this.tickCount);
		// Only the sit condition also takes the level and the x, y, z coordinates as well as the
		// entity.
		this.animationState2.animateWhen(ConditionSitAnimationProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
		this.animationState4.animateWhen(ConditionDanceAnimationProcedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(ConditionIdleAnimationYuriProcedure.execute(this), this.tickCount);
		this.animationState6.animateWhen(ConditionSwimAnimationYuriProcedure.execute(this), this.tickCount);
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressYuriProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionIdleAnimationYuriCorruptProcedure.execute(this), this.tickCount);
	}
}
