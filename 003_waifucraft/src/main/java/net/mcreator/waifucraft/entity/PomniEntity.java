/*
 * Adds right-click and death procedures to a WaifuEntity subtype and changes nothing else.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.PomniEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.PomniRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PomniEntity extends WaifuEntity {
	public PomniEntity(EntityType<PomniEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The parent's interaction runs first; its result is not propagated, and SUCCESS is
		// returned instead.
		super.mobInteract(sourceentity, hand);
		PomniRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Runs once super.die has completed, with the level, damage source and this entity.
		PomniEntityDiesProcedure.execute(this.level(), source, this);
	}
}
