/*
 * Stray waifu that fires vanilla arrows, runs the shared ranged procedure each tick and starts her
 * own procedure on right click.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.RangedWaifuOnEntityTickUpdateProcedure;
import net.mcreator.waifucraft.procedures.StrayWaifuRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class StrayWaifuEntity extends WaifuEntity {
	public StrayWaifuEntity(EntityType<StrayWaifuEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected EntityType<? extends AbstractArrow> projectile() {
		// Same arrow type as the skeleton waifu; shooting from range still depends on the
		// waifu_ranged tag.
		return EntityType.ARROW;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		// Runs after the base menu or riding step and gets her coordinates; the method always
		// returns SUCCESS.
		StrayWaifuRightClickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called every tick after super.baseTick.
		RangedWaifuOnEntityTickUpdateProcedure.execute(this.level(), this);
	}
}
