/*
 * On first spawn, server side, tags the entity with a persistent "valid_waifu" flag and gives it
 * the TASK effect. It then schedules a follow-up on the server work queue. The client side does
 * nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class MeguminOnInitialSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity trusted = null;
		if (!world.isClientSide()) {
			// The MobEffectInstance arguments are effect, duration 1200 ticks (60 seconds at 20
			// ticks per second), amplifier 0, ambient true and particles visible true.
			entity.getPersistentData().putBoolean("valid_waifu", true);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 1200, 0, (true), (true)));
			// Runs 5 ticks later, after spawning has settled: it clears any attack target, and if
			// a tame Megumin is stuck in a wall it moves her to 1 block above her owner, when the owner is loaded.
			WaifucraftMod.queueServerWork(5, () -> {
				if (entity instanceof Mob _entity)
					_entity.setTarget(null);
				// The owner null check comes first because the teleport calls getOwner again and
				// reads its coordinates, which would fail if no owner were loaded.
				if ((entity instanceof TamableAnimal _tamIsSit && _tamIsSit.isTame()) && entity.isInWall() && (entity instanceof TamableAnimal _tamOwCk ? _tamOwCk.getOwner() : null) != null) {
					Entity _ent = entity;
					// Each coordinate calls getOwner again. The destination is the owner's X and
					// Z, with Y one block higher.
					_ent.teleportTo((entity instanceof TamableAnimal _tgt ? _tgt.getOwner() : null).getX(), (entity instanceof TamableAnimal _tgt ? _tgt.getOwner() : null).getY() + 1,
							(entity instanceof TamableAnimal _tgt ? _tgt.getOwner() : null).getZ());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity instanceof TamableAnimal _tgt ? _tgt.getOwner() : null).getX(), (entity instanceof TamableAnimal _tgt ? _tgt.getOwner() : null).getY() + 1,
								(entity instanceof TamableAnimal _tgt ? _tgt.getOwner() : null).getZ(), _ent.getYRot(), _ent.getXRot());
				}
			});
		}
	}
}
