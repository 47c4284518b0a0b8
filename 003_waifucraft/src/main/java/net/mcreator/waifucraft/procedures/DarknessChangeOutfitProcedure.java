/*
 * Cycles the outfit of nearby pets that the calling entity owns and has marked. Entities near the
 * caller are visited nearest first; each that carries SELECTED, is a TamableAnimal owned by the
 * caller and stores the caller's display name under selector loses SELECTED, faces the caller and
 * steps to the next outfit. The new number is mirrored into the caller's PLAYER_VARIABLES
 * outfit_darkness and marked for sync, and an equip sound plays at the pet.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.DarknessEntity;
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

public class DarknessChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// The box is a point inflated by 8, a 16-block cube centred on the caller; sorting by
		// squared distance only orders the visits, and every match is still handled.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
			// The selector string must equal the caller's display name, so a pet marked by another
			// player, or a caller renamed since marking, does not match.
			if (entityiterator instanceof LivingEntity _livEnt
					&& (_livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) && (entityiterator instanceof TamableAnimal _toTame && entity instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner) && (entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())))) {
				// Removing SELECTED here means the same pet is not changed again until it is
				// selected anew.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY() + 1, entity.getZ()));
				// cycle through the outfits 0 -> 1 -> 2 -> 3 -> 0
				if ((entityiterator instanceof DarknessEntity _datEntI ? _datEntI.getEntityData().get(DarknessEntity.DATA_outfit) : 0) == 0) {
					// A pet that is not a DarknessEntity reads as 0 and lands here: its data is
					// not set, yet the caller's variable still becomes 1.
					if (entityiterator instanceof DarknessEntity _datEntSetI)
						_datEntSetI.getEntityData().set(DarknessEntity.DATA_outfit, 1);
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.outfit_darkness = 1;
					_vars.markSyncDirty();
				} else if ((entityiterator instanceof DarknessEntity _datEntI ? _datEntI.getEntityData().get(DarknessEntity.DATA_outfit) : 0) == 1) {
					if (entityiterator instanceof DarknessEntity _datEntSetI)
						_datEntSetI.getEntityData().set(DarknessEntity.DATA_outfit, 2);
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.outfit_darkness = 2;
					_vars.markSyncDirty();
				} else if ((entityiterator instanceof DarknessEntity _datEntI ? _datEntI.getEntityData().get(DarknessEntity.DATA_outfit) : 0) == 2) {
					if (entityiterator instanceof DarknessEntity _datEntSetI)
						_datEntSetI.getEntityData().set(DarknessEntity.DATA_outfit, 3);
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.outfit_darkness = 3;
					_vars.markSyncDirty();
				} else {
					// Any value other than 0, 1 or 2, including out-of-range ones, wraps back to
					// 0.
					if (entityiterator instanceof DarknessEntity _datEntSetI)
						_datEntSetI.getEntityData().set(DarknessEntity.DATA_outfit, 0);
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.outfit_darkness = 0;
					_vars.markSyncDirty();
				}
				// The server broadcasts the sound with a null player, so no one is left out, while
				// a client call only plays it locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
	}
}
