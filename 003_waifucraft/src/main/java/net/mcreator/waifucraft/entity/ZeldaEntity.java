/*
 * Ranged waifu variant that fires vanilla arrows, runs a ranged tick procedure after every base
 * tick, and sends right-click and death to its own procedures. Its swim check uses a
 * Zelda-specific condition. animate() keeps the inherited animations by calling super before
 * adding two states of its own.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionAimAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressZeldaProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationZeldaProcedure;
import net.mcreator.waifucraft.procedures.RangedWaifuOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.ZeldaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.ZeldaRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ZeldaEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();

	public ZeldaEntity(EntityType<ZeldaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected EntityType<? extends AbstractArrow> projectile() {
		// Replaces the inherited projectile type with the vanilla arrow entity type.
		return EntityType.ARROW;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		ZeldaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		ZeldaEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after super.baseTick() on every base tick, on whichever side baseTick is called.
		RangedWaifuOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	protected boolean swims() {
		// Replaces the inherited swim test with a Zelda-specific swim condition.
		return ConditionSwimAnimationZeldaProcedure.execute(this);
	}

	@Override
	protected void animate() {
		// Calling super first keeps the inherited states running. Then 8 follows the small-dress
		// swim condition and 9 follows the aim condition.
		super.animate();
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressZeldaProcedure.execute(this), this.tickCount);
		this.animationState9.animateWhen(ConditionAimAnimationProcedure.execute(this), this.tickCount);
	}
}
