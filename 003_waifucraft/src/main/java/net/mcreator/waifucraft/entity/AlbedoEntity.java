/*
 * A WaifuEntity variant that adds its own right-click and death procedures, replaces the base swim
 * check with a procedure, and layers one more animation state over the inherited ones.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.AlbedoEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.AlbedoRightClickedOnEntityProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationAlbedoProcedure;
import net.mcreator.waifucraft.procedures.ConditionSwimAnimationSmallDressAlbedoProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlbedoEntity extends WaifuEntity {
	public final AnimationState animationState8 = new AnimationState();

	public AlbedoEntity(EntityType<AlbedoEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The base handler runs first and its result is discarded. The procedure then runs, and the
	 * call reports SUCCESS whatever the base returned.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		AlbedoRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	/**
	 * super.die runs before the procedure, so the procedure sees the entity after the base death
	 * handling.
	 */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		AlbedoEntityDiesProcedure.execute(this.level(), source, this);
	}

	/**
	 * The procedure's result replaces the base class's swim test.
	 */
	@Override
	protected boolean swims() {
		return ConditionSwimAnimationAlbedoProcedure.execute(this);
	}

	@Override
	protected void animate() {
		super.animate();
		// Updated after the base states on each call: started at the current tickCount when the
		// condition turns true, stopped when it is false.
		this.animationState8.animateWhen(ConditionSwimAnimationSmallDressAlbedoProcedure.execute(this), this.tickCount);
	}
}
