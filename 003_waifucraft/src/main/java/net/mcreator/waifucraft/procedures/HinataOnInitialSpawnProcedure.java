/*
 * Runs on the server side only and does nothing on the client. It marks a newly spawned entity
 * with a persistent flag and gives it a hidden effect. After a queued delay of 5, it clears a
 * mob's attack target. If the entity is a tame animal stuck inside a block and its owner can be
 * found, it moves the entity one block above that owner.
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

public class HinataOnInitialSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity teleportToEntity = null;
		if (!world.isClientSide()) {
			// Persistent data is saved with the entity, so the valid_waifu flag stays after a
			// reload.
			entity.getPersistentData().putBoolean("valid_waifu", true);
			// This applies TASK for 300 ticks at amplifier 0, with ambient and visible both false.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 300, 0, false, false));
			// The lambda runs later on the same entity reference, so its checks see the entity's
			// state at that time, not at spawn.
			WaifucraftMod.queueServerWork(5, () -> {
				if (entity instanceof Mob _entity)
					_entity.setTarget(null);
				// All three conditions must hold: the entity is tame, it is inside a block, and it
				// has an owner. A wild or ownerless entity stays where it is.
				if ((entity instanceof TamableAnimal _tamAnm ? _tamAnm.isTame() : false) && entity.isInWall()
						&& (entity instanceof TamableAnimal _tamOwCk ? _tamOwCk.getOwner() : null) != null) {
					{
						// The target is the owner's position raised by one block, so an owner at Y
						// 64 sends the entity to Y 65.
						Entity _ent = entity;
						// getOwner() is dereferenced here; the condition above ensures the
						// owner is resolvable.
						_ent.teleportTo((entity instanceof TamableAnimal _tamOwSP ? _tamOwSP.getOwner() : null).getX(), (entity instanceof TamableAnimal _tamOwSP ? _tamOwSP.getOwner() : null).getY() + 1,
								(entity instanceof TamableAnimal _tamOwSP ? _tamOwSP.getOwner() : null).getZ());
						// A ServerPlayer also needs its connection told the new position, and it
						// keeps its current yaw and pitch.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity instanceof TamableAnimal _tamOwSP ? _tamOwSP.getOwner() : null).getX(), (entity instanceof TamableAnimal _tamOwSP ? _tamOwSP.getOwner() : null).getY() + 1,
									(entity instanceof TamableAnimal _tamOwSP ? _tamOwSP.getOwner() : null).getZ(), _ent.getYRot(), _ent.getXRot());
					}
				}
			});
		}
	}
}
