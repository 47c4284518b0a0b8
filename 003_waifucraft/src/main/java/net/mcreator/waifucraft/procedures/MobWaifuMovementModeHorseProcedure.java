/*
 * Runs the shared movement-mode change on the clicked entity, then plays the horse ambient sound
 * one block above the given position if the clicker owns that entity. The world must be a Level
 * for the sound. On the server the sound reaches nearby players; on the client it is heard only
 * there.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MobWaifuMovementModeHorseProcedure {
	/**
	 * The horse-like waifus' movement mode change: the same cycle as the other mob waifus, and a
	 * neigh when it is her owner who changes it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// This call comes before the owner test and sits outside it, so the sound's condition
		// never decides whether the change runs.
		MobWaifuMovementModeProcedure.execute(entity, sourceentity);
		if (entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _owner && _tamEnt.isOwnedBy(_owner) && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.horse.ambient")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.horse.ambient")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
