/*
 * Scans a box around (x, y, z) twice with the same query and target test. Fewer than two targets
 * are removed one at a time with a sound and three particle bursts, and non-target players in
 * range get a message. Two or more instead give a roughly even chance of calling
 * AquaSacredExorcismProcedure with the same coordinates.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AquaExorcismProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double targets = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Only LivingEntity instances report their own m_6336_. Everything else is treated
				// as f_21641_, so for those the exorcism_target tag is the only way to match.
				if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21641_) == MobType.f_21643_)
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:exorcism_target")))) {
					targets += 1;
				}
			}
		}
		// Example: zero or one match runs the purge below; two matches skip it and go to the
		// random branch.
		if (targets < 2) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21641_) == MobType.f_21643_)
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:exorcism_target")))) {
						// The m_146870_ call depends on the entity's own level and m_5776_,
						// separately from the world passed in.
						if (!entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound sits one block above the entity. m_5594_ with a null
								// player serves the m_5776_-false side and m_7785_ serves the
								// other.
								_level.m_5594_(null, new BlockPos((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_())),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.NEUTRAL, 1, 2);
							} else {
								_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.NEUTRAL, 1, 2, false);
							}
						}
						// Particles are sent only when the world is a ServerLevel: counts 1, 5 and
						// 10, the last one lower at y+0.2 and spread flat by 0.5.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123746_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 5, 0.2, 0.5, 0.2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123745_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.2), (entityiterator.m_20189_()), 10, 0.5, 0, 0.5, 0);
					} else if ((entityiterator) instanceof Player || (entityiterator) instanceof ServerPlayer) {
						// ServerPlayer is a Player, so the Player test decides this branch. The
						// message text is sent with the flag set to true.
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("§dAqua: §r§o§lExorcism!"), (true));
					}
				}
			}
		} else {
			// Math.random() <= 0.5 succeeds a hair over half the time; otherwise the call ends
			// with no effect.
			if (Math.random() <= 0.5) {
				AquaSacredExorcismProcedure.execute(world, x, y, z);
			}
		}
	}
}
