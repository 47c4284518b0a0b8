/*
 * Projectile with no getItem override, so it uses ItemStack.EMPTY as both its item and its pickup
 * item.
 */
package net.mcreator.waifucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MagicProjectileEntity extends ItemProjectileEntity {
	public MagicProjectileEntity(EntityType<MagicProjectileEntity> type, Level world) {
		super(type, world);
	}
}
