/*
 * Variant of WaifuEntity that passes right-clicks and deaths to its own procedures after the
 * inherited handling; it changes no animation, tick or swim behaviour.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.InternetEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.InternetRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InternetEntity extends WaifuEntity {
	public InternetEntity(EntityType<InternetEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The inherited result is ignored and SUCCESS is always returned.
		super.mobInteract(sourceentity, hand);
		InternetRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// super.die completes before the procedure runs.
		super.die(source);
		InternetEntityDiesProcedure.execute(this.level(), source, this);
	}
}
