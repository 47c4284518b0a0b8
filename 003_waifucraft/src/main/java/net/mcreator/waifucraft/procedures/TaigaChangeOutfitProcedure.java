/*
 * Advances the outfit of each nearby tamed mob that the calling entity owns and has marked with
 * the selected effect and a matching selector name. The outfit number is stored in the mob's
 * synced entity data. It is also copied into the caller's attached player variables, which are
 * then flagged for syncing. An armor equip sound plays at each mob that changes.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.TaigaEntity;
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

public class TaigaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the caller is a player, any open container screen is closed before the search runs.
		if (entity instanceof Player _player)
			_player.closeContainer();
		{
			final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// Searches a 16-block cube centred on the caller, inflated by 8 in each direction, and
			// orders the hits nearest first. With several matches, every one is changed, and the
			// player variable ends up holding the farthest mob's new outfit.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// A mob qualifies only if it has the selected effect, is owned by the caller, and
				// has a stored selector string equal to the caller's display name.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false)
						&& entityiterator instanceof TamableAnimal _tamOwner && entity instanceof LivingEntity _tamEnt && _tamOwner.isOwnedBy(_tamEnt) && (entityiterator.getPersistentData().getStringOr("selector", ""))
								.equals(entity.getDisplayName().getString())) {
					// Removing the effect means this mob fails the filter on later calls until it
					// is selected again.
					if (entityiterator instanceof LivingEntity _entity) {
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					}
					// Turns the mob's eyes toward a point one block above the caller's feet.
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
					// Cycles the outfit 0 to 1 to 2 to 3 and back to 0, and any other stored
					// value, for example 7, falls through to 0. A qualifying mob that is not a
					// TaigaEntity reads as 0, so only the player variable is set to 1.
					if ((entityiterator instanceof TaigaEntity _datEntI
							? _datEntI.getEntityData().get(TaigaEntity.DATA_outfit)
							: 0) == 0) {
						if (entityiterator instanceof TaigaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(TaigaEntity.DATA_outfit, (int) (1));
						{
							// Each branch writes the same number into the caller's player
							// variables and marks them dirty so the change is sent out for
							// syncing.
							double _setval = 1;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_taiga = _setval;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					} else {
						if ((entityiterator instanceof TaigaEntity _datEntI
								? _datEntI.getEntityData().get(TaigaEntity.DATA_outfit)
								: 0) == 1) {
							if (entityiterator instanceof TaigaEntity _datEntSetI)
								_datEntSetI.getEntityData().set(TaigaEntity.DATA_outfit, (int) (2));
							{
								double _setval = 2;
								entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_taiga = _setval;
								entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else {
							if ((entityiterator instanceof TaigaEntity _datEntI
									? _datEntI.getEntityData().get(TaigaEntity.DATA_outfit)
									: 0) == 2) {
								if (entityiterator instanceof TaigaEntity _datEntSetI)
									_datEntSetI.getEntityData().set(TaigaEntity.DATA_outfit, (int) (3));
								{
									double _setval = 3;
									entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_taiga = _setval;
									entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
								}
							} else {
								if (entityiterator instanceof TaigaEntity _datEntSetI)
									_datEntSetI.getEntityData().set(TaigaEntity.DATA_outfit, (int) (0));
								{
									double _setval = 0;
									entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_taiga = _setval;
									entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
								}
							}
						}
					}
					// On the server the sound is played to nearby players with no excluded
					// listener. On the client it is played only locally.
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
