/*
 * Extends WaifuEntity with a single change: right-clicks go to a procedure given the level, this
 * mob's coordinates and the player.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.PandaWaifuRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PandaWaifuEntity extends WaifuEntity {
	public PandaWaifuEntity(EntityType<PandaWaifuEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		// Runs after super.mobInteract, whose result is ignored; the method returns SUCCESS on
		// every call.
		PandaWaifuRightClickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}
}
