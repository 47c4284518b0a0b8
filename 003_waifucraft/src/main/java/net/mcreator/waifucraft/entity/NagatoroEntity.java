/*
 * Attaches character-specific right-click and death procedures to WaifuEntity without changing
 * anything else.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.NagatoroEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.NagatoroRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NagatoroEntity extends WaifuEntity {
	public NagatoroEntity(EntityType<NagatoroEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Inherited interaction runs first for its effects; its InteractionResult is dropped and
		// SUCCESS returned in all cases.
		super.mobInteract(sourceentity, hand);
		NagatoroRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// Base death processing finishes before the procedure gets the damage source and this
		// entity.
		super.die(source);
		NagatoroEntityDiesProcedure.execute(this.level(), source, this);
	}
}
