/*
 * Suu blob entity that never opens the tamed menu, so a right click reaches only its own procedure
 * and the base riding check.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.SuuBlobRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SuuBlobEntity extends WaifuEntity {
	public SuuBlobEntity(EntityType<SuuBlobEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected boolean hasTamedMenu() {
		return false;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		// With no menu opened, this procedure alone decides what the click does.
		SuuBlobRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}
}
