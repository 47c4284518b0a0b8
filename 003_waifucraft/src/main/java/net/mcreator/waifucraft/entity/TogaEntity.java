/*
 * Toga waifu that runs her own procedures when she is right-clicked, when she takes damage on the
 * server, and after she dies.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.TogaEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.TogaEntityIsHurtProcedure;
import net.mcreator.waifucraft.procedures.TogaRightClickedOnEntityProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TogaEntity extends WaifuEntity {
	public TogaEntity(EntityType<TogaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		TogaRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Runs before super.hurtServer, so it fires even if the damage is later cancelled;
		// getEntity() is null for damage with no causing entity, such as a fall.
		TogaEntityIsHurtProcedure.execute(level, this, damagesource.getEntity());
		// The base result, which tells whether the hit landed, is passed back unchanged.
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Runs after the base death handling, with the killing source.
		TogaEntityDiesProcedure.execute(this.level(), source, this);
	}
}
