/*
 * Returns true only for a living entity that currently has the FLIGHT mob effect; a null or
 * non-living entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisplayNyanOverlayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity living && living.hasEffect(WaifucraftModMobEffects.FLIGHT)) {
			return true;
		}
		return false;
	}
}
