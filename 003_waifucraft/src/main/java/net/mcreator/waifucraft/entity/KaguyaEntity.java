/*
 * Kaguya variant of WaifuEntity that adds right-click and death procedures, each run after the
 * matching inherited method; nothing else is overridden.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.KaguyaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.KaguyaRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KaguyaEntity extends WaifuEntity {
	public KaguyaEntity(EntityType<KaguyaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The superclass result is discarded; SUCCESS is returned after the procedure.
		super.mobInteract(sourceentity, hand);
		KaguyaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// The inherited death handling comes first.
		super.die(source);
		KaguyaEntityDiesProcedure.execute(this.level(), source, this);
	}
}
