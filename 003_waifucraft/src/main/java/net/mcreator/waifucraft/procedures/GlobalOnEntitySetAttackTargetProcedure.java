/*
 * Reacts whenever a living entity changes its attack target. Only mobs tagged waifu_ranged are
 * affected, and only on the server. Each such mob gets its ACTION attribute set to 3 when it has
 * one. Megumin then runs her cast procedure, Frieren gets a 19-tick TASK effect before her cast,
 * and any other ranged waifu only gets TASK. The event itself is never cancelled or changed.
 */
package net.mcreator.waifucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifucraft.entity.FrierenEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

@EventBusSubscriber
public class GlobalOnEntitySetAttackTargetProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The new target is passed as entity and the mob choosing it as sourceentity. Clearing a
		// target gives a null entity, which returns early.
		execute(event, event.getEntity().level(), event.getOriginalAboutToBeSetTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs the same logic.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.isClientSide()) {
			if ((sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_ranged"))))) {
				// The attribute check avoids calling getAttribute on a mob that lacks ACTION.
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)))
					_livEnt.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(3);
				if (sourceentity instanceof MeguminEntity) {
					GlobalMeguminCastProcedure.execute(world, entity, sourceentity);
				} else if (sourceentity instanceof FrierenEntity) {
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 19, 0, false, false));
					GlobalFrierenCastProcedure.execute(world, entity, sourceentity);
				} else {
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 19, 0, false, false));
				}
			}
		}
	}
}
