/*
 * Velvet waifu with three procedures added to the shared behaviour: one after a right click, one
 * after her death, and one after each kill she is credited with.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.VelvetEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.VelvetRightClickedOnEntityProcedure;
import net.mcreator.waifucraft.procedures.VelvetThisEntityKillsAnotherOneProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VelvetEntity extends WaifuEntity {
	public VelvetEntity(EntityType<VelvetEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		// The base menu or riding step comes first; its result is replaced by SUCCESS.
		VelvetRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// The procedure gets the damage source once her death has been processed.
		VelvetEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	public void awardKillScore(Entity entity, DamageSource damageSource) {
		// Called on her as the killer; the procedure receives neither the slain entity nor the
		// source, only the world and herself.
		super.awardKillScore(entity, damageSource);
		VelvetThisEntityKillsAnotherOneProcedure.execute(this.level(), this);
	}
}
