/*
 * Applies a spell hit from sourceentity to entity: magic damage, a burst of particles at the
 * target and a cast sound at the caster.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GlobalFrierenCastProcedure {
	/**
	 * Frieren's attack spell: the target she has just taken is struck by magic for 4 damage.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The source names sourceentity as the attacker, and 4 health points is two hearts. The
		// result of hurt is not checked, so the particles and the sound still play if the target
		// takes no damage.
		entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC), sourceentity), 4);
		// Eight END_ROD particles spread 0.2, 0.5 and 0.2 around a point one block above the
		// target's feet, with speed 0; a client-side level sends none.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.END_ROD, entity.getX(), (entity.getY() + 1), entity.getZ(), 8, 0.2, 0.5, 0.2, 0);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The sound comes from one block above the caster, not the target.
				_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.evoker.cast_spell")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.evoker.cast_spell")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
