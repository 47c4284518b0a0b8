/*
 * Cycles the outfit of the caller's tamed mobs that carry the SELECTED effect and whose "selector"
 * tag matches the caller's display name. If the caller is a player, its open container is closed
 * first. Nearby entities are scanned nearest first. Each match loses the effect, turns to face the
 * caller and steps its synced outfit value forward. That value is copied into the caller's
 * attached player variables, and an equip sound plays at the mob.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.TogaEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TogaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// With no caller there is no position to search from and no owner to compare against, so
		// the call does nothing.
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 raytrace = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// A zero-size box at the caller's feet, inflated by 8, gives a 16-block cube. The list is
		// sorted by squared distance, and the loop never breaks, so every match is handled. Each
		// match overwrites outfit_toga, so the farthest match's value is the one left.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(raytrace, raytrace).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(raytrace))).toList()) {
			if (entityiterator instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(WaifucraftModMobEffects.SELECTED)) {
				// Only mobs owned by the caller pass, and the caller must itself be a LivingEntity
				// for the ownership test to run.
				if (entityiterator instanceof TamableAnimal _tamIsTame21 && entity instanceof LivingEntity _livOwn21 && _tamIsTame21.isOwnedBy(_livOwn21)) {
					if ((entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())) {
						// Clearing the effect means the mob must be selected again before another
						// call changes it.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// The target point sits one block above the caller's feet, so the mob
						// looks roughly toward the caller's body rather than the ground.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
						// The outfit steps 0 to 1, 1 to 2, 2 to 3, and any other value back to 0.
						// For example, 3 fails all three tests and falls to the final branch. A
						// matching mob that is not a TogaEntity reads as 0, so only the player
						// variable moves to 1.
						if (((entityiterator instanceof TogaEntity ? (entityiterator.getEntityData().get(TogaEntity.DATA_outfit)) : 0)) == 0) {
							if (entityiterator instanceof TogaEntity _tamEnt25)
								_tamEnt25.getEntityData().set(TogaEntity.DATA_outfit, (int) (1));
							{
								// outfit_toga is a double, so the int is widened. markSyncDirty
								// flags the changed variables for synchronisation.
								WaifucraftModVariables.PlayerVariables playerVariables = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								playerVariables.outfit_toga = (double) (1);
								playerVariables.markSyncDirty();
							}
						} else {
							if (((entityiterator instanceof TogaEntity ? (entityiterator.getEntityData().get(TogaEntity.DATA_outfit)) : 0)) == 1) {
								if (entityiterator instanceof TogaEntity _tamEnt28)
									_tamEnt28.getEntityData().set(TogaEntity.DATA_outfit, (int) (2));
								{
									WaifucraftModVariables.PlayerVariables playerVariables = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									playerVariables.outfit_toga = (double) (2);
									playerVariables.markSyncDirty();
								}
							} else {
								if (((entityiterator instanceof TogaEntity ? (entityiterator.getEntityData().get(TogaEntity.DATA_outfit)) : 0)) == 2) {
									if (entityiterator instanceof TogaEntity _tamEnt31)
										_tamEnt31.getEntityData().set(TogaEntity.DATA_outfit, (int) (3));
									{
										WaifucraftModVariables.PlayerVariables playerVariables = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
										playerVariables.outfit_toga = (double) (3);
										playerVariables.markSyncDirty();
									}
								} else {
									if (entityiterator instanceof TogaEntity _tamEnt34)
										_tamEnt34.getEntityData().set(TogaEntity.DATA_outfit, (int) (0));
									{
										WaifucraftModVariables.PlayerVariables playerVariables = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
										playerVariables.outfit_toga = (double) (0);
										playerVariables.markSyncDirty();
									}
								}
							}
						}
						// On the server, a null player sends the sound to everyone nearby. On the
						// client, it is played locally at the mob's position.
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
