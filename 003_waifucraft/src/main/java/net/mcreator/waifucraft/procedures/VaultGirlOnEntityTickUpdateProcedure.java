/*
 * On each call, on the server only, maintains a persistent shoot_cooldown counter for the entity.
 * While the TASK effect is active, the counter rises by one per call. Once the effect is gone, the
 * counter resets to 0 and an ACTION base value of 3 is cleared to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VaultGirlOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.TASK)) {
				if (entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(WaifucraftModMobEffects.TASK)) {
					entity.getPersistentData().putDouble("shoot_cooldown", (entity.getPersistentData().getDouble("shoot_cooldown") + 1));
				}
			} else {
				// Only ACTION 3 is cleared here, so other values, such as the gift reaction's 5,
				// are not touched.
				if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
						? _livingEntity2.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
						: 0) == 3) {
					if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						_livingEntity3.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
				}
				entity.getPersistentData().putDouble("shoot_cooldown", 0);
			}
		}
	}
}
