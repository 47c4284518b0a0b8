/*
 * Does nothing when entity is null or world.m_5776_() is true. Otherwise, about half the time it
 * runs AquaGodBlowProcedure. In the other half it runs AquaTurnUndeadProcedure or
 * AquaExorcismProcedure, chosen by the entity's m_6336_() value or the exorcism_target tag, and
 * runs nothing for a Player or any other entity.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AquaThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			return;
		}
		if (Math.random() <= 0.5) {
			AquaGodBlowProcedure.execute(world, x, y, z, entity);
		} else {
			if (!(entity instanceof Player)) {
				if ((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_6336_() == MobType.f_21641_)) {
					AquaTurnUndeadProcedure.execute(world, x, y, z);
				} else if (((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_6336_() == MobType.f_21643_)
						|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:exorcism_target"))))) {
					AquaExorcismProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
