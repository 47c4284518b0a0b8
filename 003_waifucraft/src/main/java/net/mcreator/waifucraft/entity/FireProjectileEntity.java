/*
 * Arrow-style projectile drawn as a fire charge; its base class removes it as soon as it is in the
 * ground.
 */
package net.mcreator.waifucraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class FireProjectileEntity extends ItemProjectileEntity {
	public FireProjectileEntity(EntityType<FireProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The weapon argument is not used; only the position is applied after construction.
	 */
	public FireProjectileEntity(EntityType<FireProjectileEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, world);
		this.setPos(x, y, z);
	}

	@Override
	public ItemStack getItem() {
		// Builds a new stack on each call; through the base class this is also the pickup item.
		return new ItemStack(Items.FIRE_CHARGE);
	}
}
