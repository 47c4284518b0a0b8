/*
 * Cycles the outfit of each nearby Aqua that the caller owns and has selected, and copies the new
 * value into the caller's player variables. It gathers entities around the caller, nearest first,
 * and keeps those with the SELECTED effect that the caller has tamed and whose persistent
 * "selector" string equals the caller's display name. Each match loses the effect, turns to face
 * the caller, moves its synced outfit value from 0 through 4 and back to 0, and plays an equip
 * sound.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.AquaEntity;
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

public class AquaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A player caller has any open container screen closed before the search runs.
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 position = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
		// An AABB built from one point and inflated by 16 / 2d = 8 on every side is a 16-block
		// cube centred on the caller; sorting by squared distance makes the nearest matches change
		// first.
		for (Entity entityiterator : (world.getEntitiesOfClass(Entity.class, new AABB(position, position)
				.inflate(16 / 2d), e -> true)).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(position))).toList()) {
			// All the tests must hold: an entity that is not a LivingEntity, lacks the effect, has
			// another owner or was selected under a different name is skipped.
			if (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _tamIf
					&& entity instanceof LivingEntity _owner && _tamIf.isOwnedBy(_owner)
					&& (entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())) {
				// Once the effect is removed, this Aqua fails the filter on later calls until it
				// is given SELECTED again.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				{
					// The eyes turn toward a point one block above the caller's position.
					final Vec3 _center = new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ()));
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, _center);
				}
				// Cycle to the next outfit (0-4), wrapping back to 0
				if ((entityiterator instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0) == 0) {
					{
						// A match that is not an AquaEntity reads as outfit 0 here, so only the
						// caller's outfit_aqua changes, to 1.
						if (entityiterator instanceof AquaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AquaEntity.DATA_outfit, (int) 1);
					}
					{
						// outfit_aqua is stored on the caller, so when several Aquas match, the
						// last one processed decides its final value.
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_aqua = (double) (1);
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0) == 1) {
					{
						if (entityiterator instanceof AquaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AquaEntity.DATA_outfit, (int) 2);
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_aqua = (double) (2);
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0) == 2) {
					{
						if (entityiterator instanceof AquaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AquaEntity.DATA_outfit, (int) 3);
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_aqua = (double) (3);
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0) == 3) {
					{
						if (entityiterator instanceof AquaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AquaEntity.DATA_outfit, (int) 4);
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_aqua = (double) (4);
						_vars.markSyncDirty();
					}
				} else {
					{
						if (entityiterator instanceof AquaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AquaEntity.DATA_outfit, (int) 0);
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_aqua = (double) (0);
						_vars.markSyncDirty();
					}
				}
				// On the server, playSound with a null player sends the sound to everyone nearby;
				// on the client, playLocalSound plays it only for this client.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound((entityiterator.getX()), (entityiterator.getY()), (entityiterator.getZ()),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
