/*
 * Returns 1 when the entity is a LivingEntity whose item from the m_21205_ accessor is the laser
 * pointer, otherwise 0, including for null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ConditionLaserPointerProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.LASER_POINTER.get() ? 1 : 0);
	}
}
