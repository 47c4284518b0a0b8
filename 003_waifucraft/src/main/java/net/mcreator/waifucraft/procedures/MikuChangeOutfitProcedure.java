/*
 * Advances the outfit of every nearby selected companion the player owns, and copies the new
 * outfit number into the player's outfit_miku variable. It first closes the player's open menu,
 * then scans entities around the caller. For each match it clears the SELECTED effect and turns
 * the entity toward the player. It then steps DATA_outfit through 0, 1, 2, 3, 4, 5 and back to 0,
 * and plays an equip sound at the entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MikuChangeOutfitProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Closes whatever menu the player has open before any outfit change. A non-player entity
		// skips this step.
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
		// inflate(16 / 2d) grows the zero-size box by 8 on each axis, giving a 16-block cube
		// centred on the caller. Sorting nearest-first only sets the processing order, because
		// every match is handled.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream()
				.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				// A match must be a TamableAnimal owned by this entity. Wild or foreign entities
				// that carry SELECTED are skipped.
				if (entityiterator instanceof TamableAnimal _tamAnm && entity instanceof LivingEntity _livEnt9 && _tamAnm.isOwnedBy(_livEnt9)) {
					// The "selector" tag is compared with the owner's display name text. The
					// comparison is exact, so any change to that name text changes which entities
					// match.
					if ((entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())) {
						// Removing SELECTED makes a repeat call skip this entity until the effect
						// is applied again.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// The entity looks at a point one block above the owner's feet. For
						// example, an owner at y=64 gives a target at y=65.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
						// A matched entity that is not a MikuEntity reads as outfit 0 and takes
						// this branch. Its own data is left untouched, but outfit_miku still
						// becomes 1.
						if ((entityiterator instanceof MikuEntity ? (Integer) (entityiterator.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 0) {
							if (entityiterator instanceof MikuEntity animatable)
								animatable.getEntityData().set(MikuEntity.DATA_outfit, (1));
							// outfit_miku is written for each matched entity, so when several
							// match, the last one processed (the farthest) sets the final value.
							// markSyncDirty flags the change for syncing.
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_miku = 1;
							_vars.markSyncDirty();
						} else if ((entityiterator instanceof MikuEntity ? (Integer) (entityiterator.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 1) {
							if (entityiterator instanceof MikuEntity animatable)
								animatable.getEntityData().set(MikuEntity.DATA_outfit, (2));
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_miku = 2;
							_vars.markSyncDirty();
						} else if ((entityiterator instanceof MikuEntity ? (Integer) (entityiterator.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 2) {
							if (entityiterator instanceof MikuEntity animatable)
								animatable.getEntityData().set(MikuEntity.DATA_outfit, (3));
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_miku = 3;
							_vars.markSyncDirty();
						} else if ((entityiterator instanceof MikuEntity ? (Integer) (entityiterator.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 3) {
							if (entityiterator instanceof MikuEntity animatable)
								animatable.getEntityData().set(MikuEntity.DATA_outfit, (4));
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_miku = 4;
							_vars.markSyncDirty();
						} else if ((entityiterator instanceof MikuEntity ? (Integer) (entityiterator.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 4) {
							if (entityiterator instanceof MikuEntity animatable)
								animatable.getEntityData().set(MikuEntity.DATA_outfit, (5));
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_miku = 5;
							_vars.markSyncDirty();
						} else {
							// Outfit 5, and any value outside 0 to 4, wraps back to 0. For
							// example, 5 becomes 0 and 7 also becomes 0.
							if (entityiterator instanceof MikuEntity animatable)
								animatable.getEntityData().set(MikuEntity.DATA_outfit, (0));
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_miku = 0;
							_vars.markSyncDirty();
						}
						// On the server the sound is played with a null player argument, so every
						// nearby player hears it. On the client it only plays locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}
