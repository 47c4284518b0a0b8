/*
 * Counts entities in a box around (x, y, z) whose m_6336_() is MobType.f_21641_, then takes one of
 * two paths. With fewer than two, a second scan removes each match, replacing any ZombieVillager
 * with a new Villager one block up, and plays the generic burn sound and three particle calls at
 * it. Every other Player in the box gets "Turn Undead!". With two or more, a random check either
 * calls AquaSacredTurnUndeadProcedure or does nothing. The world is scanned twice, so the list
 * acted on is read again rather than kept from the count.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AquaTurnUndeadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double targets = 0;
		boolean message = false;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity _livEnt14 && _livEnt14.m_6336_() == MobType.f_21641_)) {
					// Example: one match gives targets 1 and the direct path. Zero matches also
					// take the direct path, which then only messages players.
					targets = targets + 1;
				}
			}
		}
		// With fewer than two undead nearby they are turned directly; otherwise the sacred version may trigger
		if (targets < 2) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity _livEnt15 && _livEnt15.m_6336_() == MobType.f_21641_)) {
						if (entityiterator instanceof ZombieVillager && world instanceof ServerLevel _level) {
							// The replacement is built and placed by hand and added with
							// world.m_7967_ before the zombie villager is removed.
							Entity entityToSpawn = new Villager(EntityType.f_20492_, _level);
							entityToSpawn.m_7678_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 0, 0);
							entityToSpawn.m_5618_(0);
							entityToSpawn.m_5616_(0);
							entityToSpawn.m_20334_(0, 0, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						if (!entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.generic.burn")), SoundSource.NEUTRAL, 1, 1.5f);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.generic.burn")), SoundSource.NEUTRAL, 1, 1.5f, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123746_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 3, 0.2, 0.5, 0.2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 8, 0.2, 0.5, 0.2, 0);
					} else if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("\u00a7dAqua: \u00a7r\u00a7o\u00a7lTurn Undead!"), (true));
					}
				}
			}
		} else {
			// With targets at 2 or more, about half the calls do nothing at all: no removal, sound
			// or message. The null passed as sourceentity is never read by
			// AquaSacredTurnUndeadProcedure.
			if (Math.random() <= 0.5) {
				AquaSacredTurnUndeadProcedure.execute(world, x, y, z, null);
			}
		}
	}
}
