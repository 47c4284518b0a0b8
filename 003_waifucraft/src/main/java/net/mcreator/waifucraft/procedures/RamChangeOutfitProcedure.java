/*
 * Cycles the outfit of nearby entities the player has selected and records the result on the
 * player. It closes any open container, then gathers all entities in a cube around the player,
 * nearest first. It acts only on those that carry the SELECTED effect, are owned by the player,
 * and store the player's display name under selector. Each match loses its selection, turns to
 * face the player, advances DATA_outfit from 0 to 1 to 2 and back to 0, writes the same value to
 * outfit_ram, and plays an equip sound.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.RamEntity;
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

public class RamChangeOutfitProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
    if (entity instanceof Player _player)
			_player.closeContainer();
        // The box starts as a single point at the player, and inflate(8) grows it to 16 blocks per
        // side. Sorting by squared distance runs the nearest match first, so the farthest match
        // writes outfit_ram last.
        for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(8),
				e -> true).stream().sorted(Comparator.comparingDouble(entityNestedIterator -> entityNestedIterator.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ())))).toList()) {
			// Only act on a SELECTED entity owned and selected by this entity
                if (((entityiterator instanceof LivingEntity _livingEntity)
                        && (_livingEntity.hasEffect(WaifucraftModMobEffects.SELECTED))
                        && (entityiterator instanceof TamableAnimal _tamIs1)
                        && (entity instanceof LivingEntity _tamLvn2 && _tamIs1.isOwnedBy(_tamLvn2)
                        && (entityiterator.getPersistentData().getStringOr("selector", "")
                                .equals((entity.getDisplayName()).getString()))))) {  
                
                // Remove the SELECTED effect
                if(entityiterator instanceof LivingEntity _selectedRemove) {
                    // Clearing the effect means a repeat call skips this entity until it is
                    // selected again.
                    _selectedRemove.removeEffect(WaifucraftModMobEffects.SELECTED);
                }

                // Look at the player
               entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));

                // Update the outfit based on DATA_outfit
                if (((entityiterator instanceof RamEntity _datEntI11) ? _datEntI11.getEntityData().get((RamEntity.DATA_outfit)) : 0) == 0) {
                   // A non-Ram entity reads as outfit 0 here. It therefore lands in this branch,
                   // where only the player's outfit_ram becomes 1.
                   if(entityiterator instanceof RamEntity _setDat) _setDat.getEntityData().set((RamEntity.DATA_outfit), 1);
                   {
                    WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                       _vars.outfit_ram = 1.0;
                       _vars.markSyncDirty();
                    }
                } else if (((entityiterator instanceof RamEntity _datEntI11) ? _datEntI11.getEntityData().get((RamEntity.DATA_outfit)) : 0) == 1) {
                    // Outfit 1 moves to 2, and the player variable mirrors the new value.
                    if(entityiterator instanceof RamEntity _setDat) _setDat.getEntityData().set((RamEntity.DATA_outfit), 2);
                    {
                        WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                       _vars.outfit_ram = 2.0;
                       _vars.markSyncDirty();
                    }
                } else {
                    // Any value other than 0 or 1, such as 2 or an out-of-range 5, wraps back to
                    // 0.
                    if(entityiterator instanceof RamEntity _setDat) _setDat.getEntityData().set((RamEntity.DATA_outfit), 0);
                    {
 						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
 					    _vars.outfit_ram = 0.0;
 						_vars.markSyncDirty();
 					}
            	}

                // Play the equip sound
                if (world instanceof Level _level) {
                    // The sound is centred on the changed entity, not the player. The server call
                    // with a null player reaches everyone nearby.
                    if (!_level.isClientSide()) {
                        _level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
                                (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")),
                                SoundSource.NEUTRAL, 1.0F, 1.0F);
                    } else {
                        _level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
                                (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), 
                                SoundSource.NEUTRAL, 1.0F, 1.0F, false);
                    }
                }
            }
        }
    }
}
