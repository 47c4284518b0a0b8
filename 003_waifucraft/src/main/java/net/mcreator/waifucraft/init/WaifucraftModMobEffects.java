/*
 * Registers this mod's mob effects and reacts when one of them ends on an entity. An effect's end
 * arrives either as a removal or as a natural expiry; both events lead to the same dispatcher,
 * which runs a per-effect procedure with the entity's level and the entity. Only four effects have
 * such a procedure; the rest end with no extra action.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.potion.DanceMobEffect;
import net.mcreator.waifucraft.potion.FlightMobEffect;
import net.mcreator.waifucraft.potion.FlowerPowerMobEffect;
import net.mcreator.waifucraft.potion.SelectedMobEffect;
import net.mcreator.waifucraft.potion.TaskMobEffect;
import net.mcreator.waifucraft.potion.UndyingMobEffect;
import net.mcreator.waifucraft.potion.WanderMobEffect;
import net.mcreator.waifucraft.procedures.DanceEffectExpiresProcedure;
import net.mcreator.waifucraft.procedures.FlightEffectExpiresProcedure;
import net.mcreator.waifucraft.procedures.SelectedEffectExpiresProcedure;
import net.mcreator.waifucraft.procedures.TaskEffectExpiresProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class WaifucraftModMobEffects {
	/**
	 * Deferred register of mob effects; each holder is resolved once registration runs, and the
	 * holders are what the dispatcher below compares against.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "waifucraft");
	public static final DeferredHolder<MobEffect, MobEffect> SELECTED = REGISTRY.register("selected", SelectedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> WANDER = REGISTRY.register("wander", WanderMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DANCE = REGISTRY.register("dance", DanceMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TASK = REGISTRY.register("task", TaskMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLOWER_POWER = REGISTRY.register("flower_power", FlowerPowerMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLIGHT = REGISTRY.register("flight", FlightMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> UNDYING = REGISTRY.register("undying", UndyingMobEffect::new);

	/**
	 * Fires when an effect is taken off early, so the same cleanup runs as for a natural expiry.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		// The event may carry no effect instance, in which case nothing is dispatched.
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Matches the ending effect against the holders in order and runs at most one procedure;
	 * WANDER, FLOWER_POWER and UNDYING have no branch and fall through silently.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// Holders are compared by identity of the registered effect, so this check needs the
		// register to have run before any effect can end.
		if (effectInstance.getEffect().is(SELECTED)) {
			SelectedEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(DANCE)) {
			DanceEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(TASK)) {
			TaskEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(FLIGHT)) {
			FlightEffectExpiresProcedure.execute(entity.level(), entity);
		}
	}
}
