/*
 * A WaifuEntity variant whose only addition is a right-click procedure run after the base handler.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.BlazeWaifuRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlazeWaifuEntity extends WaifuEntity {
	public BlazeWaifuEntity(EntityType<BlazeWaifuEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The procedure gets the level, the entity's x, y, z and both entities. SUCCESS is always
	 * returned, whatever the base handler gave.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		BlazeWaifuRightClickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}
}
