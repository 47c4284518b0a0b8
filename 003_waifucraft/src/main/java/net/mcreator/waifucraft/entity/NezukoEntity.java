/*
 * Adds right-click and death procedures to WaifuEntity and lets a procedure decide whether the
 * entity may attack.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.ConditionNezukoAttackProcedure;
import net.mcreator.waifucraft.procedures.NezukoEntityDiesProcedure;
import net.mcreator.waifucraft.procedures.NezukoRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NezukoEntity extends WaifuEntity {
	public NezukoEntity(EntityType<NezukoEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The parent handles the interaction first; its result is discarded and SUCCESS is
		// returned.
		super.mobInteract(sourceentity, hand);
		NezukoRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Invoked after the base death logic.
		NezukoEntityDiesProcedure.execute(this.level(), source, this);
	}

	@Override
	protected boolean canAttack() {
		// Overrides the inherited check outright: the value is whatever the procedure returns,
		// with no call to super.canAttack.
		return ConditionNezukoAttackProcedure.execute(this);
	}
}
