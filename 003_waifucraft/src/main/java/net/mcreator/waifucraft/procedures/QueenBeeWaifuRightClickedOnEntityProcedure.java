/*
 * Handles a right click on the queen bee mob, on the server only, and ignores it while her
 * SELECTED effect lasts. She turns to face the clicker, and then the clicker's main-hand item
 * picks one branch. Tame-or-heal gifts tame her or heal her, items tagged right_click_items go to
 * their own procedure, an owner's glass bottle is traded for a honey bottle, and anything else
 * changes her movement mode. The SELECTED effect, set for 10 ticks, blocks repeat clicks, and the
 * TASK effect, set for 2400 ticks, spaces out honey trades. Taming, item actions and movement are
 * handled by the other procedures it calls.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Holds only a static entry point and keeps no state between clicks, so all lasting state sits in
 * the entity's effects and tame data.
 */
public class QueenBeeWaifuRightClickedOnEntityProcedure {
    /**
     * Branches are tested in a fixed order and the first match wins: the creative ring or a
     * super_gifts or flowers tagged item, then a right_click_items tagged item, then a glass
     * bottle from her owner, else movement mode. An item in both the flowers and right_click_items
     * tags therefore always tames or heals. The position x, y, z is used only for particles and
     * sounds.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        // Both entities are read on every path, so if either is missing the click has no effect.
        if (entity == null || sourceentity == null)
            return;
        // Holds a copy of the main-hand stack; every branch test reads this copy, while using up
        // an item shrinks the live hand stack.
        ItemStack gift = ItemStack.EMPTY;
        Entity waifu = null;

        // Skip while she is still marked as selected from a previous click
        if ((!world.isClientSide()) && (!(entity instanceof LivingEntity && ((LivingEntity) entity).hasEffect(WaifucraftModMobEffects.SELECTED)))) {
            // Get item from player's main hand
            gift = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).copy();
            // Look at the player right clicking
            entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));

            // Tame and re-heal her on special items
            if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("minecraft:flowers")))
                    ) {
                // If already tamed, just heal
                if ((entity instanceof TamableAnimal && ((TamableAnimal) entity).isTame())) {
                    // Heal to max health
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).setHealth((float) ((entity instanceof LivingEntity _ent2 ? _ent2.getMaxHealth() : -1)));
                    }
                    // Tell the player
                    if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
                        // Health was just set to getMaxHealth, so for example 12 of 20 becomes 20,
                        // and taming is skipped for a mob that is already tame; the true flag
                        // shows this text above the hotbar instead of in chat.
                        _player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
                    }
                } else {
                    // Actually tame her
                    WaifuTameProcedure.execute(world, entity, sourceentity);
                }
                // Actually handle item usage & effect
                // Consume one item, unless in creative or using the creative ring
                if (!((sourceentity instanceof Player _player && _player.getAbilities().instabuild )|| (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
                    (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).shrink(1);
                }
                // Mark her as selected for a short moment
                if (entity instanceof LivingEntity && !entity.level().isClientSide()) {
                    ((LivingEntity) entity).addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
                }
                // Special hearts to indicate successful taming
                if (world instanceof ServerLevel) {
                    ((ServerLevel) world).sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
                }
                // Play bee dying noise
                if (world instanceof Level) {
                    // A null player sends the sound to every player near y + 1; this bee death
                    // sound plays at half volume and a lowered pitch of 0.8.
                    if (!world.isClientSide()) {
                        ((Level) world).playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.bee.death")), SoundSource.NEUTRAL, 0.5f, 0.8f);
                    } else {
                        ((Level) world).playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.bee.death")), SoundSource.NEUTRAL, 0.5f, 0.8f, false);
                    }
                }
                // Play snicker sound
                if (world instanceof Level) {
                    // The snicker follows at full volume and normal pitch, so both sounds play
                    // together on each gift.
                    if (!world.isClientSide()) {
                        ((Level) world).playSound(null, BlockPos.containing(x, (y + 1), z),  BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1);
                    } else {
                        ((Level) world).playLocalSound(x, (y + 1), z,  BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1, false);
                    }
                }

                // Items with their own right-click behaviour
            } else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
                // If used by a player, ensure item is not on cooldown
                if (!(sourceentity instanceof Player _player && _player.getCooldowns().isOnCooldown(gift))) {
                    // The cooldown test uses the copied stack, and clickers that are not players
                    // always pass it; this branch uses up no item and adds no SELECTED effect
                    // itself.
                    WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
                }
                // Owner with a glass bottle: trade it for a honey bottle
            } else if (gift.getItem() == Items.GLASS_BOTTLE && ((entity instanceof TamableAnimal) && sourceentity instanceof LivingEntity _livEnt && ((TamableAnimal) entity).isOwnedBy(_livEnt))) {

                // If bee is not ready to produce
                if (entity instanceof LivingEntity && ((LivingEntity) entity).hasEffect(WaifucraftModMobEffects.TASK)) {
                    // Tell the player
                    if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
                        // An active TASK effect means the 2400-tick wait from the last honey
                        // bottle is still running, so the glass bottle is kept and no honey is
                        // given.
                        _player.displayClientMessage(Component.literal(("She is not ready to produce more honey yet!")), true);
                    }
                    // Else, give honey
                } else {

                    // Consume empty bottle, unless in creative
                    if (!(sourceentity instanceof Player _player && _player.getAbilities().instabuild)) {
                        (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).shrink(1);
                    }
                    // Mark her as selected and start the honey cooldown
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
                        // Unlike the gift branch, both effects here are ambient and visible,
                        // because the last two constructor arguments are true.
                        _entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, (true), (true)));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
                        // TASK lasts 2400 ticks, which is two minutes at the usual 20 ticks per
                        // second; while it lasts, the check above refuses every bottle.
                        _entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) 2400, (int) 0, (true), (true)));
                    }
                    // Manually give player bottle
                    if (sourceentity instanceof Player) {
                        // A new honey bottle stack already holds one item; the copy and setCount
                        // leave it at exactly one.
                        ItemStack _setstack = new ItemStack(Items.HONEY_BOTTLE).copy();
                        _setstack.setCount(1);
                        // Puts the bottle straight into the player's inventory and drops it at the
                        // player if no slot can take it.
                        ItemHandlerHelper.giveItemToPlayer((Player) sourceentity, _setstack);
                    }
                    // Play "fill bottle" sound
                    if (world instanceof Level) {
                        // The bottle fill sound plays at y + 1 at full volume.
                        if (!world.isClientSide()) {
                            ((Level) world).playSound(null, BlockPos.containing(x, (y + 1), z),
                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1f);
                        } else {
                            ((Level) world).playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1, false);
                        }
                    }
                    // Play "giggle" sound
                    if (world instanceof Level) {
                        // The giggle follows the fill sound; both play only after a trade
                        // succeeds.
                        if (!world.isClientSide()) {
                            ((Level) world).playSound(null, BlockPos.containing(x, (y + 1), z),
                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
                        } else {
                            ((Level) world).playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
                        }
                    }
                }

                // If none of the above, treat it as a plain right click
            } else {
                // Reached for an empty hand, any other item, or a glass bottle held by someone who
                // is not her owner.
                MobWaifuMovementModeProcedure.execute(entity, sourceentity);
            }

        }
    }
}
