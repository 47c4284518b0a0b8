/*
 * Waifu variant that runs its own procedure after the inherited right-click handling, with the
 * level, the mob and the player, and always returns SUCCESS. It also runs a death procedure once
 * the inherited die call has finished.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ZeroTwoEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.ZeroTwoRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ZeroTwoEntity extends WaifuEntity {
	public ZeroTwoEntity(EntityType<ZeroTwoEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		ZeroTwoRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// The procedure gets the damage source, so it can react to what killed the mob.
		super.die(source);
		ZeroTwoEntityDiesProcedure.execute(this.level(), source, this);
	}
}
