/*
 * On each server-side call, spins the entity in place, counts calls in the persistent dance_timer
 * and, at every 20th count, gives a two-tick levitation hop and a note particle. Entities tagged
 * waifucraft:waifu or waifucraft:waifu_mob, and WeebagerEntity instances, skip the spin and the
 * hop but still count, get the particle and get ACTION set to 4.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DanceOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu")))
					&& !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_mob"))) && !(entity instanceof WeebagerEntity)) {
				// spin the entity in place
				{
					Entity _ent = entity;
					// Adds 15 degrees of yaw per call, so 24 calls make a full turn.
					_ent.setYRot((float) ((entity.getYRot() + 15)));
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					// Copying the new angles into the previous-rotation fields leaves nothing to
					// blend between ticks, so the turn snaps instead of sweeping.
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
			}
			// The counter gains 1 at the end of each call, so it first reads 20 on the 21st call;
			// after this reset and the +1 below it restarts at 1, so later firings come every 20
			// calls.
			if (entity.getPersistentData().getDoubleOr("dance_timer", 0) >= 20) {
				entity.getPersistentData().putDouble("dance_timer", 0);
				if (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu")))
						&& !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_mob"))) && !(entity instanceof WeebagerEntity)) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 2, 9, false, false));
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 1);
			}
			// Only an idle action (0) is replaced, so another action already running is kept.
			if ((entity instanceof LivingEntity _livEnt41 && _livEnt41.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
					? _livEnt41.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
					: 0) == 0) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_entity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(4);
			}
			entity.getPersistentData().putDouble("dance_timer", (entity.getPersistentData().getDoubleOr("dance_timer", 0) + 1));
		}
	}
}
