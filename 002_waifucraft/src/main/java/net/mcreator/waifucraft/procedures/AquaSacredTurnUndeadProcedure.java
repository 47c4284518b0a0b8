/*
 * Removes every entity tagged UNDEAD inside a cube around (x, y, z). A zombie villager is first
 * replaced by a villager one block higher. Each undead entity is then discarded on the server and
 * marked with flash, soul and end-rod particles and a visual-only lightning bolt. Players in the
 * cube who are not undead get the "Sacred Turn Undead!" line, and the sourceentity argument is
 * never read.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AquaSacredTurnUndeadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		double targets = 0;
		boolean message = false;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(10) on a zero-size box gives a cube 20 blocks wide. Centred at (0, 64, 0),
			// it spans x and z from -10 to 10 and y from 54 to 74, and entities are handled
			// nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getType().is(EntityTypeTags.UNDEAD)) {
					if (entityiterator instanceof ZombieVillager && world instanceof ServerLevel _level) {
						// The villager is spawned with MOB_SUMMONED one block above the zombie
						// villager before that zombie villager is discarded. spawn can return
						// null, and then only the velocity reset is skipped.
						Entity entityToSpawn = EntityType.VILLAGER.spawn(_level, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FLASH, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SOUL, entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 3, 0.2, 0.5, 0.2, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.END_ROD, entityiterator.getX(), (entityiterator.getY() + 2), entityiterator.getZ(), 8, 0.2, 2, 0.2, 0);
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
						// atBottomCenterOf puts the bolt at the centre of the floor of the
						// entity's block. setVisualOnly(true) limits it to the flash and sound,
						// with no damage or fire.
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
						entityToSpawn.setVisualOnly(true);
						_level.addFreshEntity(entityToSpawn);
					}
				} else if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
					// Passing true shows the text above the hotbar rather than in chat.
					if (entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00a7dAqua: \u00a7r\u00a7o\u00a7lSacred Turn Undead!"), true);
				}
			}
		}
	}
}
