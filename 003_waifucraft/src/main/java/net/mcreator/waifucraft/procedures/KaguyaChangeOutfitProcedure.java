/*
 * Closes the caller's open container, then walks every entity in a 16-block cube around it,
 * nearest first. A match must carry the SELECTED effect, be tamed by the caller and have a
 * "selector" tag equal to the caller's display name. Each match loses the effect, turns to face
 * the caller and has DATA_outfit advanced 0→1→2→3→4→0. The new number is also written to the
 * caller's outfit_kaguya and flagged for sync, and an equip sound plays at the match. The loop has
 * no break, so several matches each advance in turn.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.KaguyaEntity;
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

/**
 * Scans nearby entities for a selected Kaguya owned by the executing player and cycles her outfit,
 * storing the new outfit in the player's synced variables.
 */
public class KaguyaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		Entity target = null;
		{
			// The point box inflated by 8 on every side makes the 16-block cube, and sorting by
			// squared distance to the caller puts the closest match first.
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// All three tests must pass. Ownership is false when either side is not tamable or
				// living, and a missing selector tag reads as the default, which differs from any
				// display name.
				if ((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.hasEffect(WaifucraftModMobEffects.SELECTED) : false)
						&& (entityiterator instanceof TamableAnimal _toEnt && entity instanceof LivingEntity _livEnt ? _toEnt.isOwnedBy(_livEnt) : false)
						&& (entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
					target = entityiterator;
					// Removing SELECTED consumes the selection, so a later call skips this entity
					// unless it is selected again.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					if (target != null) {
						// Aims the eyes one block above the caller's feet.
						target.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
						// Each test rereads DATA_outfit, and a non-Kaguya match reads as 0 and
						// takes this branch, so only the player variable changes for it. For
						// example, outfit 3 fails the first three tests and becomes 4.
						if ((target instanceof KaguyaEntity _datEntS1 ? _datEntS1.getEntityData().get(KaguyaEntity.DATA_outfit) : 0) == 0) {
							if (target instanceof KaguyaEntity _datEntS)
								_datEntS.getEntityData().set(KaguyaEntity.DATA_outfit, 1);
							{
								// Each branch mirrors the new outfit number into the caller's
								// outfit_kaguya and calls markSyncDirty so the stored copy matches
								// the entity.
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_kaguya = 1;
								_vars.markSyncDirty();
							}
						} else if ((target instanceof KaguyaEntity _datEntS2 ? _datEntS2.getEntityData().get(KaguyaEntity.DATA_outfit) : 0) == 1) {
							if (target instanceof KaguyaEntity _datEntS)
								_datEntS.getEntityData().set(KaguyaEntity.DATA_outfit, 2);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_kaguya = 2;
								_vars.markSyncDirty();
							}
						} else if ((target instanceof KaguyaEntity _datEntS3 ? _datEntS3.getEntityData().get(KaguyaEntity.DATA_outfit) : 0) == 2) {
							if (target instanceof KaguyaEntity _datEntS)
								_datEntS.getEntityData().set(KaguyaEntity.DATA_outfit, 3);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_kaguya = 3;
								_vars.markSyncDirty();
							}
						} else if ((target instanceof KaguyaEntity _datEntS4 ? _datEntS4.getEntityData().get(KaguyaEntity.DATA_outfit) : 0) == 3) {
							if (target instanceof KaguyaEntity _datEntS)
								_datEntS.getEntityData().set(KaguyaEntity.DATA_outfit, 4);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_kaguya = 4;
								_vars.markSyncDirty();
							}
						} else {
							// Outfit 4, or any value outside 0–3, wraps back to 0.
							if (target instanceof KaguyaEntity _datEntS)
								_datEntS.getEntityData().set(KaguyaEntity.DATA_outfit, 0);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_kaguya = 0;
								_vars.markSyncDirty();
							}
						}
						// On the server the null player excludes nobody from hearing it; on the
						// client the sound is only played locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(target.getX(), target.getY(), target.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(target.getX(), target.getY(), target.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					}
				}
			}
		}
	}
}
