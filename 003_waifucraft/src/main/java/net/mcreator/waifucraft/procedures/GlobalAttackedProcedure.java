/*
 * Runs on every incoming-damage event, passing the hurt entity and the entity behind the damage
 * source to two helper checks, and cancels the event if either returns true.
 */
package net.mcreator.waifucraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * No friendly fire: damage is skipped when an owner hits his own tamed waifu, or when one of his
 * pets hits another.
 */
@EventBusSubscriber
public class GlobalAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is null for damage with no causing entity, such as a fall,
			// so execute returns and the damage goes through.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The || short-circuits: the second check is skipped when the first returns true.
		if (GlobalAttackedPlayerAttacksProcedure.execute(entity, sourceentity) || GlobalAttackedBothTamedProcedure.execute(world, entity, sourceentity)) {
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
		}
	}
}
