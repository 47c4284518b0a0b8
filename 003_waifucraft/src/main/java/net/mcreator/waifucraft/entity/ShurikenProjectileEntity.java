/*
 * A thrown-item projectile whose displayed item is the mod's shuriken.
 */
package net.mcreator.waifucraft.entity;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShurikenProjectileEntity extends ItemProjectileEntity {
	public ShurikenProjectileEntity(EntityType<ShurikenProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(WaifucraftModItems.SHURIKEN.get());
	}
}
