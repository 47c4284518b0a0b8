/*
 * Runs on the server on every tick for a Frieren entity and uses the TASK effect to choose between
 * two modes. While TASK is active, a "magic_cooldown" counter in the entity's persistent data
 * rises by one on each call and an enchant particle appears above the entity. Without TASK, the
 * counter returns to zero and an ACTION base value of 3 is cleared.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FrierenOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.TASK) : false) {
				if (entity instanceof LivingEntity _livEnt9 ? _livEnt9.hasEffect(WaifucraftModMobEffects.TASK) : false) {
					// A missing key reads as 0.0, so 40 ticks under TASK leave the counter at
					// 40.0.
					entity.getPersistentData().putDouble("magic_cooldown", (entity.getPersistentData().getDoubleOr("magic_cooldown", 0.0) + 1));
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.ENCHANT, (entity.getX()), (entity.getY() + 1.5), (entity.getZ()), 1, 0.5, 0.5, 0.5, 1);
				}
			} else {
				// An entity without the ACTION attribute reads as 0 here, so only a base value of
				// exactly 3 is reset and any other value is kept.
				if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
						? _livEnt3.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
						: 0) == 3) {
					if (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						_livEnt6.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
				}
				// This reset runs on every tick without TASK, so the count starts again from zero
				// the next time TASK is applied.
				entity.getPersistentData().putDouble("magic_cooldown", 0);
			}
		}
	}
}
