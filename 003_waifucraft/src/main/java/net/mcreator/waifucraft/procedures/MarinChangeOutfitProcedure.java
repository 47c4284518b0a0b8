/*
 * Advances the outfit of the caller's selected, owned tamed mobs within a 16-block cube around it,
 * and copies the new value into the caller's player variables. Candidates come from a box search
 * sorted nearest first. They are then filtered by the SELECTED effect, by ownership, and by a
 * persistent "selector" string equal to the caller's display name. Each match loses the effect,
 * turns to face the caller, steps its outfit through 0, 1, 2, 3 and back to 0, and plays an equip
 * sound. Every match is processed, so the player variable ends with the farthest match's value.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.MarinEntity;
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

public class MarinChangeOutfitProcedure {
    /**
     * A null entity ends the call before any search. A player caller has its open container closed
     * first.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player)
            _player.closeContainer();
        {
            final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
            // A zero-size box at the centre inflated by 8 in each direction gives a 16-block cube.
            // Sorting by squared distance puts the nearest entities first.
            List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
            for (Entity entityiterator : _entfound) {
                if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.SELECTED)) {
                    if (entityiterator instanceof TamableAnimal _entTamaCommand && entity instanceof LivingEntity _owner && _entTamaCommand.isOwnedBy(_owner)) {
                        // The tag must equal the caller's display name text. When the tag is
                        // missing, the default empty string is compared instead.
                        if ((entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
                            // Once the effect is removed, the check above fails for this mob on
                            // later calls until the effect is applied again.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.removeEffect(WaifucraftModMobEffects.SELECTED);
                            // The mob's eyes are aimed at a point one block above the caller's
                            // feet.
                            entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
                            // Outfit cycles 0→1→2→3→0, and any value outside 0..2 falls to the
                            // last branch and resets to 0. A non-Marin match reads as 0, so its
                            // data is left unchanged while the player variable is set to 1.
                            if ((entityiterator instanceof MarinEntity _datEntI ? _datEntI.getEntityData().get(MarinEntity.DATA_outfit) : 0) == 0) {
                                {
                                    if (entityiterator instanceof MarinEntity _datEntSetI)
                                        _datEntSetI.getEntityData().set(MarinEntity.DATA_outfit, (int) (1));
                                }
                                {
                                    // The caller's attached variables mirror the mob's new outfit
                                    // and are flagged dirty so the change gets synced.
                                    WaifucraftModVariables.PlayerVariables playervars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                                    playervars.outfit_marin = 1;
                                    playervars.markSyncDirty();
                                }
                            } else if ((entityiterator instanceof MarinEntity _datEntI ? _datEntI.getEntityData().get(MarinEntity.DATA_outfit) : 0) == 1) {
                                {
                                    if (entityiterator instanceof MarinEntity _datEntSetI)
                                        _datEntSetI.getEntityData().set(MarinEntity.DATA_outfit, (int) (2));
                                }
                                {
                                    WaifucraftModVariables.PlayerVariables playervars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                                    playervars.outfit_marin = 2;
                                    playervars.markSyncDirty();
                                }
                            } else if ((entityiterator instanceof MarinEntity _datEntI ? _datEntI.getEntityData().get(MarinEntity.DATA_outfit) : 0) == 2) {
                                {
                                    if (entityiterator instanceof MarinEntity _datEntSetI)
                                        _datEntSetI.getEntityData().set(MarinEntity.DATA_outfit, (int) (3));
                                }
                                {
                                    WaifucraftModVariables.PlayerVariables playervars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                                    playervars.outfit_marin = 3;
                                    playervars.markSyncDirty();
                                }
                            } else {
                                {
                                    if (entityiterator instanceof MarinEntity _datEntSetI)
                                        _datEntSetI.getEntityData().set(MarinEntity.DATA_outfit, (int) (0));
                                }
                                {
                                    WaifucraftModVariables.PlayerVariables playervars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                                    playervars.outfit_marin = 0;
                                    playervars.markSyncDirty();
                                }
                            }
                            // On the server the sound is broadcast to nearby players with no one
                            // excluded. On the client it plays only locally, with no distance
                            // delay.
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
}
