/*
 * Cycles the outfit of every nearby tamed PowerEntity the calling player owns and has selected,
 * and mirrors the new outfit in that player's variables. Any open container is closed, then
 * entities around the caller are gathered nearest first. Each one is processed if it carries the
 * SELECTED effect, is owned by the caller, and has a persistent "selector" string equal to the
 * caller's display name. Each match loses SELECTED, turns to face the caller, steps to the next
 * outfit and plays an armor-equip sound. The display procedures read the same DATA_outfit value.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.PowerEntity;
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

public class PowerChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// A zero-size box inflated by 8 is a 16-block cube centred on the caller, so entities
			// in its corners can be more than 8 blocks away; the caller itself is also found but
			// fails the ownership test.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// only the owned waifu this player selected
				if (((entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.SELECTED))
						&& entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) && entityiterator.getPersistentData().getStringOr("selector", "")
								.equals(entity.getDisplayName().getString())) {
					// Removing SELECTED means a later call does not cycle this entity again until
					// it is reselected.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
					// cycle outfit 0 -> 1 -> 2 -> 3 -> 0 and mirror it in the player's variables
					if ((entityiterator instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0) == 0) {
						// A match that is not a PowerEntity reads as 0, so it takes this branch
						// and sets the player's outfit_power to 1 without changing any entity
						// data.
						if (entityiterator instanceof PowerEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PowerEntity.DATA_outfit, 1);
						{
							// With several matches, the last one processed, which is the farthest,
							// decides the player's stored outfit.
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_power = 1;
							_vars.markSyncDirty();
						}
					} else if ((entityiterator instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0) == 1) {
						if (entityiterator instanceof PowerEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PowerEntity.DATA_outfit, 2);
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_power = 2;
							_vars.markSyncDirty();
						}
					} else if ((entityiterator instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0) == 2) {
						if (entityiterator instanceof PowerEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PowerEntity.DATA_outfit, 3);
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_power = 3;
							_vars.markSyncDirty();
						}
					} else {
						// Catches 3 and any out-of-range value, so a stored 7 also resets to 0.
						if (entityiterator instanceof PowerEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PowerEntity.DATA_outfit, 0);
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_power = 0;
							_vars.markSyncDirty();
						}
					}
					// The server broadcasts the sound to nearby players, a client plays it only
					// locally, and a non-Level accessor plays no sound.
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
