/*
 * Cycles the outfit number of nearby tamed entities that the calling entity has marked as
 * selected. It scans every entity within 8 blocks of the caller, nearest first. It acts on each
 * one that carries the SELECTED effect, is owned by the caller and stores the caller's display
 * name under "selector". For each such entity it clears the effect, turns it toward the caller and
 * advances its outfit. It then copies the new number into the caller's outfit_hex variable and
 * plays an equip sound at the entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.HexManiacEntity;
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

public class HexManiacChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A player caller has any open container closed before the scan begins.
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// The box is a single point inflated by 8 in every direction, a 16-block cube. Sorting by
		// squared distance handles the nearest match first, so with several matches outfit_hex
		// ends with the farthest one's value.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// Entities that are not living cannot carry the effect and are skipped.
			if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				if (entityiterator instanceof TamableAnimal _ent5 && entity instanceof LivingEntity _owner5 && _ent5.isOwnedBy(_owner5)) {
					// The "selector" tag must equal the caller's current display name. A missing
					// tag reads as the empty string and so never matches a non-empty name.
					if (entityiterator.getPersistentData().getStringOr("selector", "").equals(entity.getDisplayName().getString())) {
						// Clearing the effect means a later call skips this entity unless the
						// effect is applied again.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// Points the entity's eyes one block above the caller's feet.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
						// Outfits cycle 0, 1, 2, 3 and back to 0. An entity that is not a
						// HexManiacEntity reads as 0, so only the caller's variable becomes 1.
						if ((entityiterator instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 0) {
							if (entityiterator instanceof HexManiacEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HexManiacEntity.DATA_outfit, 1);
							// The caller's outfit_hex mirrors the entity's new number, and
							// markSyncDirty is called after every write to flag the changed
							// attachment.
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_hex = 1;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						} else if ((entityiterator instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 1) {
							if (entityiterator instanceof HexManiacEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HexManiacEntity.DATA_outfit, 2);
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_hex = 2;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						} else if ((entityiterator instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 2) {
							if (entityiterator instanceof HexManiacEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HexManiacEntity.DATA_outfit, 3);
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_hex = 3;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						} else {
							if (entityiterator instanceof HexManiacEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HexManiacEntity.DATA_outfit, 0);
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_hex = 0;
							entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						// On the server a null player lets everyone nearby hear the sound, the
						// caller included; on a client the sound plays only locally.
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
