/*
 * Runs each tick for an entity and, on the server only, picks one of two actions from the TASK
 * effect and the ACTION attribute's base value. An entity that has the TASK effect shows enchant
 * particles, and the attribute is left alone. An entity without TASK whose ACTION is exactly 3 has
 * ACTION set back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AquaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// The branch is entered when TASK is present or ACTION is not 3. A non-living entity,
			// or one without the attribute, reads ACTION as 0.0 and so lands here as well, where
			// only the TASK check below can act.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.hasEffect(WaifucraftModMobEffects.TASK) : false) || (entity instanceof LivingEntity _entGetAttr3 ? _entGetAttr3.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _entGetAttr3.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0.0 : 0.0) != 3) {
				if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.hasEffect(WaifucraftModMobEffects.TASK)) {
					if (world instanceof ServerLevel _level1)
						_level1.sendParticles(ParticleTypes.ENCHANT, entity.getX(), (entity.getY() + 1.5), entity.getZ(), 1, 0.5, 0.5, 0.5, 1);
				}
			} else {
				// Reached only when TASK is absent and ACTION equals 3. For example, a value of 3
				// becomes 0, and this branch is not taken on the next tick.
				if (entity instanceof LivingEntity _ent2 && _ent2.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_ent2.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
			}
		}
	}
}
