/*
 * Applies a turn-undead effect to undead mobs within a 20-block cube around a point. One pass
 * counts every undead entity whose max health is below 60. If that count is below 2, a second pass
 * with the same query removes each such entity and plays burn-sound and particle effects at it. A
 * zombie villager is first replaced by a villager, and the player gets a message. At two or more
 * targets, the method instead calls AquaSacredTurnUndeadProcedure with probability 0.5 and
 * otherwise does nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AquaTurnUndeadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double targets = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(20 / 2d) grows the zero-size box at the point by 10 on every side, giving a
			// 20-block cube. Results are sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// An entity that is not a LivingEntity counts as max health -1, which passes the <
				// 60 test, so only the UNDEAD tag decides for it.
				if (entityiterator.getType().is(EntityTypeTags.UNDEAD) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 60) {
					targets = targets + 1;
				}
			}
		}
		// Example: with 0 or 1 eligible undead this branch runs, so the message is shown even when
		// nothing is removed. With 3, the else branch below is taken.
		if (targets < 2) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The query is run again rather than reusing the first pass. Eligibility is
				// re-tested with the same conditions.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getType().is(EntityTypeTags.UNDEAD) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 60) {
						if (entityiterator instanceof ZombieVillager && world instanceof ServerLevel _level) {
							// The villager spawns at the zombie villager's position one block up,
							// before the zombie villager is discarded below. A null result from
							// spawn is tolerated.
							Entity entityToSpawn = EntityType.VILLAGER.spawn(_level, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()), EntitySpawnReason.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setDeltaMovement(0, 0, 0);
							}
						}
						// Removal happens only on the server side, while the sound below is chosen
						// per side.
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// A null player argument means the sound is sent to every nearby
								// player, including the caster.
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.burn")), SoundSource.NEUTRAL, 1, 1.5f);
							} else {
								_level.playLocalSound(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.burn")), SoundSource.NEUTRAL, 1, 1.5f, false);
							}
						}
						// Each target gets 1 flash, 3 soul and 8 end-rod particles at one block
						// above its feet. Particles are only sent when the world is a ServerLevel.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLASH, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SOUL, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 3, 0.2, 0.5, 0.2, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 8, 0.2, 0.5, 0.2, 0);
					}
				}
			}
			if (sourceentity instanceof Player _player) {
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§o§lTurn Undead!"), false);
			}
		} else if (Math.random() <= 0.5) {
			// Reached only when targets is 2 or more and Math.random() is at most 0.5, so about
			// half of such casts do nothing.
			AquaSacredTurnUndeadProcedure.execute(world, x, y, z, sourceentity);
		}
	}
}
