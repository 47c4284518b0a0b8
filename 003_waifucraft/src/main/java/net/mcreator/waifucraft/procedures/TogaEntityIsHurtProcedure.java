/*
 * Reacts on the server when a Toga entity is hurt. A non-player attacker becomes her target, and
 * in outfit 1, while TASK is absent, she gains a 60-tick TASK and spawns a clone at her position
 * with a random yaw. Whoever the attacker is, any DANCE effect is removed and Regeneration is
 * applied.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TogaEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TogaEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.isClientSide()) {
			// Attacks from players skip both the retargeting and the clone summon.
			if (!(sourceentity instanceof Player)) {
				if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
				// Outfit 1 summons a clone, limited by the TASK effect as a cooldown
				if ((entity instanceof TogaEntity _datEntI ? _datEntI.getEntityData().get(TogaEntity.DATA_outfit) : 0) == 1
						&& !((entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.TASK)))) {
					// TASK acts as a 60-tick (3-second) lockout, so a stream of hits makes at most
					// one clone every 3 seconds.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 60, 0, false, false));
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifucraftModEntities.TOGA_CLONE.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
						// spawn can return null, in which case no rotation is set.
						if (entityToSpawn != null) {
							// nextFloat gives 0 up to 1, so the yaw lands anywhere from 0 up to
							// 360 degrees.
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				}
			}
			if (entity instanceof LivingEntity _livEnt10 && ((_livEnt10).hasEffect(WaifucraftModMobEffects.DANCE))) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.DANCE);
			}
			// Amplifier 2 is Regeneration III, lasting 200 ticks (10 seconds), and every hit
			// reapplies it.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2, false, false));
		}
	}
}
