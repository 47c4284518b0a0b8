/*
 * An item projectile that shows as a combustible lemon and runs a procedure at the block it
 * strikes, after the base hit handling.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.procedures.CombustibleLemonProjectileProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class CombustibleLemonProjectileEntity extends ItemProjectileEntity {
	public CombustibleLemonProjectileEntity(EntityType<CombustibleLemonProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Builds a new one-item stack of the registered lemon on every call.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(WaifucraftModItems.COMBUSTIBLE_LEMON.get());
	}

	/**
	 * The procedure gets the integer coordinates of the block that was hit, not the projectile's
	 * own position. For a hit on the block at (10, 64, -3), it receives exactly those three
	 * values.
	 */
	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		CombustibleLemonProjectileProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}
}
