/*
 * Keeps an entity near a remembered home spot while the wander effect is running out on the
 * server. When no more than 10 ticks of the effect remain, a movement mode of 3 renews the effect
 * and sends the entity back to its home. Any other mode saves the current position as the new home
 * and removes the effect.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class WanderOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double homex = 0;
		double homey = 0;
		double homez = 0;
		// An entity that isn't living, or lacks the effect, reads as duration 0, so it also passes
		// this check.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.WANDER) ? _livEnt.getEffect(WaifucraftModMobEffects.WANDER).getDuration() : 0 : 0) <= 10) {
			// The mode comes from the attribute's base value; an entity without that attribute
			// reads as 0.0, so it takes the else branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0.0 : 0.0) == 3) {
				// Renew the wander effect and walk back towards the stored home position
				WaifucraftMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.WANDER, 200, 0, false, false));
					// The stored home coordinates default to 0.0 if missing; 0.8 is the navigation
					// speed.
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo(entity.getPersistentData().getDoubleOr("homex", 0.0), entity.getPersistentData().getDoubleOr("homey", 0.0),
								entity.getPersistentData().getDoubleOr("homez", 0.0), 0.8);
				});
			} else {
				// The home is overwritten on every pass through this branch.
				entity.getPersistentData().putDouble("homex", entity.getX());
				entity.getPersistentData().putDouble("homey", entity.getY());
				entity.getPersistentData().putDouble("homez", entity.getZ());
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.WANDER);
			}
		}
	}
}
