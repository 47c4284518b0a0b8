/*
 * Plays a celebration when the just-married effect starts, unless world.m_5776_() is true or the
 * entity is null. The entity's type tags choose the variant: the waifucraft:glados tag gets one
 * particle type and the note-block bit sound, and the waifucraft:waifu tag gets another particle
 * and the waifu_giggle sound. Both variants spawn a firework rocket at the given position.
 * Entities in neither tag get nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectJustMarriedEffectStartedappliedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// The glados tag is tested first, so a type that is in both tags takes this branch and
			// never reaches the waifu branch.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:glados")))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, (y + 1), z, 5, 1, 1, 1, 1);
				// The sound is looked up by id in the Forge sound registry and played at the
				// effect's position with volume 1 and pitch argument 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bit"))), SoundSource.NEUTRAL, (float) 1,
								1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bit"))),
								SoundSource.NEUTRAL, (float) 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = new FireworkRocketEntity(EntityType.f_20451_, _serverLevel);
					// The rocket is placed at x, y, z facing a random angle, nextFloat() * 360, so
					// between 0 and 360, with a second angle of 0, and it is added to the world on
					// the next line.
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED,
								null, null);
					world.m_7967_(entityToSpawn);
				}
			} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:waifu")))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, x, (y + 1), z, 5, 1, 1, 1, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle"))), SoundSource.NEUTRAL, (float) 1,
								1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle"))),
								SoundSource.NEUTRAL, (float) 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = new FireworkRocketEntity(EntityType.f_20451_, _serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED,
								null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
