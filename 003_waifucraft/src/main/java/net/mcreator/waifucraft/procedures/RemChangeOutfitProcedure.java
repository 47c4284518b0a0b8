/*
 * Cycles the outfit of each nearby Rem that the calling entity owns and has selected, going 0, 1,
 * 2 and back to 0. It scans entities around the caller and keeps those with the SELECTED effect
 * whose stored "selector" text equals the caller's display name. For each one it clears the
 * selection, turns the Rem toward the caller and advances the outfit. It then copies the new value
 * into the caller's outfit_rem and plays an equip sound.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.RemEntity;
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

public class RemChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// The box is the caller's position grown by 8 in every direction, a 16-block cube. Matches
		// are visited nearest first, but every match is changed, not only the closest one.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8.0), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
			if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				if (entityiterator instanceof TamableAnimal _ta1 && entity instanceof LivingEntity _livEnt ? _ta1.isOwnedBy(_livEnt) : false) {
					// An entity that was never given a "selector" value falls back to the default
					// string instead of failing the lookup.
					if ((entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
						// A non-Rem entity reads as 0 here, so only the caller's outfit_rem
						// changes, to 1. For example, outfit 1 goes to 2, and 2 or any other value
						// wraps to 0.
						if ((entityiterator instanceof RemEntity _datEntI ? _datEntI.getEntityData().get(RemEntity.DATA_outfit) : 0) == 0) {
							if (entityiterator instanceof RemEntity _datEntSetI)
								_datEntSetI.getEntityData().set(RemEntity.DATA_outfit, (int) (1));
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_rem = 1;
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof RemEntity _datEntI ? _datEntI.getEntityData().get(RemEntity.DATA_outfit) : 0) == 1) {
							if (entityiterator instanceof RemEntity _datEntSetI)
								_datEntSetI.getEntityData().set(RemEntity.DATA_outfit, (int) (2));
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_rem = 2;
								_vars.markSyncDirty();
							}
						} else {
							if (entityiterator instanceof RemEntity _datEntSetI)
								_datEntSetI.getEntityData().set(RemEntity.DATA_outfit, (int) (0));
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_rem = 0;
								_vars.markSyncDirty();
							}
						}
						if (world instanceof Level _level) {
							// The server broadcasts the sound to nearby players with no one
							// excluded, while a client only plays it locally.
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
