/*
 * Projectile drawn as the mod's grenade item that runs a procedure at the block it strikes; the
 * base class discards it once it is in the ground.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.procedures.GrenadeProjectileProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class GrenadeProjectileEntity extends ItemProjectileEntity {
	public GrenadeProjectileEntity(EntityType<GrenadeProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(WaifucraftModItems.GRENADE.get());
	}

	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Passes the integer coordinates of the struck block, not the exact hit point, after the
		// inherited block-hit handling.
		GrenadeProjectileProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}
}
