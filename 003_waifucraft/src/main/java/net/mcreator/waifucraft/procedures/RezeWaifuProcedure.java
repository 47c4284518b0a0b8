/*
 * Settles a ring being used on a Reze entity, in three cases. The owner at level_reze 10 or more
 * is told she is already theirs, and a tame entity owned by anyone else gives a refusal. Otherwise
 * the entity is tamed when level_reze is exactly 9 or the creative ring is in the main hand. In
 * that case the level becomes 10, the waifu_reze advancement is completed, a diamond ring is taken
 * from non-creative players, and sound and particles play one block above the entity. Every other
 * case gets a refusal line from her.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RezeWaifuProcedure {
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) return;

        // The sound and particles play one block above the entity's feet.
        double xpos = entity.getX();
        double ypos = entity.getY() + 1;
        double zpos = entity.getZ();

        // Case: Already owned
        if (entity instanceof TamableAnimal _tamIa1 && _tamIa1.isTame()
                && sourceentity instanceof LivingEntity _livingEntity && _tamIa1.isOwnedBy(_livingEntity)
                && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_reze >= 10) {
            if (sourceentity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal("She is already your waifu!"), true);
        }

        // Case: Another player owns
        else if (entity instanceof TamableAnimal _tamIa2 && _tamIa2.isTame()
                && !(sourceentity instanceof LivingEntity _livingEntity && _tamIa2.isOwnedBy(_livingEntity))) {
            // This case also catches a tame entity when the clicker is not a LivingEntity, since
            // ownership cannot then be tested.
            if (sourceentity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
        }

        // Case: Not yet her waifu
        else {
            // Reached for an untamed entity, or for its owner below level 10. Example: the owner
            // at level 9 with a diamond ring is tamed again and raised to 10, while at level 5 the
            // refusal line shows.
            double pl = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_reze;
            // The main hand is read live here, not copied, and it decides both the creative-ring
            // taming and whether a ring is removed.
            ItemStack mainHand = (sourceentity instanceof LivingEntity _living1) ? _living1.getMainHandItem() : ItemStack.EMPTY;

            // tame is only called for a Player clicker, but the level is set to 10 for any clicker
            // reaching this block.
            if (pl == 9 || mainHand.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
                // Tame Reze
                if (entity instanceof TamableAnimal _tamEnt && sourceentity instanceof Player _owner)
                    _tamEnt.tame(_owner);

                // Update variable & advancement
                sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_reze = 10;
                sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();

                if (sourceentity instanceof ServerPlayer _player) {
                    // The lookup returns null when no advancement with that id is loaded.
                    // Otherwise each remaining criterion is awarded, completing the advancement in
                    // one step.
                    var advancement = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_reze"));
                    if (advancement != null) {
                        var progress = _player.getAdvancements().getOrStartProgress(advancement);
                        if (!progress.isDone()) progress.getRemainingCriteria().forEach(c -> _player.getAdvancements().award(advancement, c));
                    }
                }

                if (sourceentity instanceof Player _player1 && !_player1.level().isClientSide())
                    _player1.displayClientMessage(Component.literal("§dReze: §r" + "§o" + "I’ll teach you! The things you don’t know or can’t do... I’ll teach you everything."), false);

                if (sourceentity instanceof Player _player2 && !_player2.level().isClientSide())
                    _player2.displayClientMessage(Component.literal("§lReze is now your waifu."), true);

                // Remove ring from inventory
                if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild)) {
                    // Creative players keep their items. Others lose at most one DIAMOND_RING,
                    // searched in the inventory and the crafting grid. The creative ring takes none.
                    if (sourceentity instanceof Player _player && mainHand.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
                        ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
                        // The predicate compares the item only, so any DIAMOND_RING stack matches,
                        // and the limit of 1 removes at most one ring.
                        _player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
                    }
                }


                // On the server the sound goes to nearby players with none excluded, while the
                // client branch plays it locally only; volume is 0.5 and pitch is 2.
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        _level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
                                BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")),
                                SoundSource.NEUTRAL, 0.5f, 2);
                    } else {
                        _level.playLocalSound(xpos, ypos, zpos,
                                BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")),
                                SoundSource.NEUTRAL, 0.5f, 2, false);
                    }
                }
                // The particles are one crit with no spread, then ten fireworks and five hearts
                // spread 0.6 blocks on each axis.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.CRIT, xpos, ypos, zpos, 1, 0, 0, 0, 0);
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.FIREWORK, xpos, ypos, zpos, 10, 0.6, 0.6, 0.6, 0);
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.HEART, xpos, ypos, zpos, 5, 0.6, 0.6, 0.6, 1);
            } else {
                // Not worthy
                if (sourceentity instanceof Player _player && !_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("§dReze: §r" + "§o" + "I've killed a lot of people, you know? Are you okay with being an accomplice to that?"), false);
            }
        }
    }
}
