/*
 * Handles each living entity's death event: the position is read at the moment of death and passed
 * on, and the death is cancelled before the undying handler runs, so that handler acts on an
 * entity that is still alive.
 */
package net.mcreator.waifucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * An entity carrying UNDYING does not die: the death is cancelled and the undying procedure runs
 * in its place.
 */
@EventBusSubscriber
public class GlobalEntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a LivingEntity, or that lack UNDYING, fall through and die
		// normally.
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.UNDYING)) {
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
			// Gets the same world and the coordinates taken in onEntityDeath, not values re-read
			// from the entity.
			GlobalEntityDiesUndyingProcedure.execute(world, x, y, z, entity);
		}
	}
}
