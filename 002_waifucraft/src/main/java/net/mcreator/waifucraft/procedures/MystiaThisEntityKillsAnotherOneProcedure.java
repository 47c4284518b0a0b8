/*
 * On the server, plays Mystia's song with a 30 percent chance. On a passing roll, sourceentity
 * gets a 60-tick effect, and one particle and the mystia_song sound play at its position.
 * MystiaSingProcedure then runs with entity and the passed coordinates.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MystiaThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double targets = 0;
		if (!world.m_5776_()) {
			// Math.random() returns values in [0, 1), so this check passes about 30 percent of the
			// time.
			if (Math.random() <= 0.3) {
				// The two false flags make the effect non-ambient and hide its particles, and
				// amplifier 0 is the lowest level.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, (int) 60, (int) 0, (boolean) false, (boolean) false));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, (sourceentity.m_20185_()), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:mystia_song")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:mystia_song")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				// Called last, after the effect, particle and sound, and only on a passing roll.
				MystiaSingProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
