/*
 * True only for a living entity that has the jumpscare effect active. A null entity, or any
 * non-living entity, gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisplayOverlayJumpscareProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_JUMPSCARE.get()) : false;
	}
}
