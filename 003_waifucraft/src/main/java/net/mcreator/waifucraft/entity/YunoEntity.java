/*
 * Waifu variant with two hooks. Right-click runs the inherited interaction, then a procedure given
 * the level, the mob and the player, and always reports SUCCESS. Death runs the inherited die
 * first, then a procedure that also gets the damage source.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.YunoEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.YunoRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class YunoEntity extends WaifuEntity {
	public YunoEntity(EntityType<YunoEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		YunoRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		// super.die runs before the procedure, so the procedure sees the entity after the
		// inherited death handling has finished its call.
		super.die(source);
		YunoEntityDiesProcedure.execute(this.level(), source, this);
	}
}
