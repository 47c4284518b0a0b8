/*
 * Cycles the outfit of Zeldas that the calling player owns and has selected. It scans every entity
 * in a box around the player, nearest first. It acts on each living entity that has SELECTED, is
 * owned by the player, and has a "selector" string equal to the player's display name. Each match
 * loses SELECTED, turns toward the player, and steps its outfit 0→1→2→3→4→0 on both the entity and
 * the player's outfit_zelda. A generic armor-equip sound is then played at the entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.ZeldaEntity;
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

public class ZeldaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr)
			_plr.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// inflate(8) on a zero-size box gives a 16-block cube centred on the player. Every match
		// inside it is changed; the sort only fixes the order.
		for (Entity entityiterator : (List<Entity>) world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
			if (entityiterator instanceof LivingEntity _livEnt) {
				if ((_livEnt).hasEffect(WaifucraftModMobEffects.SELECTED)) {
					if (entityiterator instanceof TamableAnimal _tamTarget && entity instanceof LivingEntity _livEnt1 && _tamTarget.isOwnedBy(_livEnt1)
							&& (entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
						// With SELECTED removed, a later call skips this entity until it is
						// selected again, so one call moves it one step only.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// The target is one block above the player's feet position.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
						// An entity that is not a ZeldaEntity reads as outfit 0 in each of these
						// tests.
						if (((entityiterator instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 0) {
							if (entityiterator instanceof ZeldaEntity _tamEnt)
								_tamEnt.getEntityData().set(ZeldaEntity.DATA_outfit, 1);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_zelda = 1;
								_vars.markSyncDirty();
							}
						} else if (((entityiterator instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 1) {
							if (entityiterator instanceof ZeldaEntity _tamEnt)
								_tamEnt.getEntityData().set(ZeldaEntity.DATA_outfit, 2);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_zelda = 2;
								_vars.markSyncDirty();
							}
						} else if (((entityiterator instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 2) {
							if (entityiterator instanceof ZeldaEntity _tamEnt)
								_tamEnt.getEntityData().set(ZeldaEntity.DATA_outfit, 3);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_zelda = 3;
								_vars.markSyncDirty();
							}
						} else if (((entityiterator instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 3) {
							if (entityiterator instanceof ZeldaEntity _tamEnt)
								_tamEnt.getEntityData().set(ZeldaEntity.DATA_outfit, 4);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_zelda = 4;
								_vars.markSyncDirty();
							}
						} else {
							if (entityiterator instanceof ZeldaEntity _tamEnt)
								_tamEnt.getEntityData().set(ZeldaEntity.DATA_outfit, 0);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_zelda = 0;
								_vars.markSyncDirty();
							}
						}
						// On the server the sound is sent to nearby players (null source player);
						// on a client it is only played locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT
										.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT
										.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}
