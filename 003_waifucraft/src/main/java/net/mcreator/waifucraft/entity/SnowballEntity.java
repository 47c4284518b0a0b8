/*
 * A thrown projectile that shows a vanilla snowball and runs a procedure after each hit on an
 * entity and after each hit on a block, each time once the inherited hit handling is done.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.procedures.SnowballProjectileHitsBlockProcedure;
import net.mcreator.waifucraft.procedures.SnowballProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class SnowballEntity extends ItemProjectileEntity {
	public SnowballEntity(EntityType<SnowballEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// Each call returns a fresh stack of the vanilla snowball item.
		return new ItemStack(Items.SNOWBALL);
	}

	@Override
	protected void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// Besides the entity that was hit, the procedure gets the snowball itself and its owner,
		// which may be null if no shooter was set.
		SnowballProjectileHitsLivingEntityProcedure.execute(this.level(), entityHitResult.getEntity(), this, this.getOwner());
	}

	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// The procedure gets only the world and the snowball, not which block was hit.
		SnowballProjectileHitsBlockProcedure.execute(this.level(), this);
	}
}
