/*
 * Returns true only for a living entity under the Megumin staff effect, and false for null or
 * non-living entities; the staff's right-click applies that effect for 60 ticks.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StaffMeguminMakeItemGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _entLiv ? _entLiv.m_21023_(WaifucraftModMobEffects.EFFECT_MEGUMIN_STAFF.get()) : false;
	}
}
