/*
 * Subclasses WaifuEntity solely to run its own procedures when a player right-clicks it and when
 * it dies.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.NamiEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.NamiRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NamiEntity extends WaifuEntity {
	public NamiEntity(EntityType<NamiEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Calls the parent first and ignores what it returns; the result is always SUCCESS.
		super.mobInteract(sourceentity, hand);
		NamiRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// The procedure is invoked only after super.die has returned, so it sees the entity after
		// the parent's death handling.
		super.die(source);
		NamiEntityDiesProcedure.execute(this.level(), source, this);
	}
}
