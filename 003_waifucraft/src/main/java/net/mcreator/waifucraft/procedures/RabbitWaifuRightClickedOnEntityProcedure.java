/*
 * Handles a right click on the rabbit mob on the server, and ignores it while her SELECTED effect
 * is active. She turns to the clicker first, and then the copied main-hand item picks a branch.
 * Carrots, golden carrots, dandelions, super_gifts items or the creative ring tame her, or heal
 * her if she is already tame. Items tagged right_click_items go to their own procedure, red,
 * orange or black dye from her owner sets outfit 0, 1 or 2, and anything else changes movement
 * mode. The outfit display procedures compare against this outfit value.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class RabbitWaifuRightClickedOnEntityProcedure {
    /**
     * Only the first matching branch runs, so dye held by someone other than her owner falls
     * through to the movement-mode change.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        // Both entities are needed on every path; if either is missing the click does nothing.
        if (entity == null || sourceentity == null)
            return;
        ItemStack gift = ItemStack.EMPTY;
        if (!world.isClientSide() && !(entity instanceof LivingEntity && ((LivingEntity) entity).hasEffect(WaifucraftModMobEffects.SELECTED))) {
            // Branch tests read this copy of the hand stack, while using up an item shrinks the
            // live stack.
            gift = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).copy();
            // Look at the player right clicking
            entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));

            // Tame and re-heal her with special items
            if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == Items.CARROT
                    || gift.getItem() == Items.GOLDEN_CARROT || gift.getItem() == Blocks.DANDELION.asItem()
                    ) {
                // A tame rabbit is healed to full instead of being tamed again, so for example 5
                // of 10 health becomes 10.
                if ((entity instanceof TamableAnimal && ((TamableAnimal) entity).isTame())) {
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).setHealth((float) ((entity instanceof LivingEntity _ent2 ? _ent2.getMaxHealth() : -1)));
                    }
                    // Tell the player
                    if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
                        _player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
                    }
                } else {
                    // Actually tame her
                    WaifuTameProcedure.execute(world, entity, sourceentity);
                }
                // One item is used up per gift unless the player is in creative mode or the gift
                // is the creative ring, which is never used up.
                if (!((sourceentity instanceof Player _player && _player.getAbilities().instabuild) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
                    (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).shrink(1);
                }
                // A hidden SELECTED effect lasting 10 ticks makes the opening check ignore clicks
                // for that time.
                if (entity instanceof LivingEntity && !entity.level().isClientSide()) {
                    ((LivingEntity) entity).addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
                }
                // Special hearts to indicate successful taming
                if (world instanceof ServerLevel) {
                    ((ServerLevel) world).sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
                }
                // Play chuckle sound
                if (world instanceof Level) {
                    // The chuckle plays at full volume and a raised pitch of 1.2, one block above
                    // the click position.
                    if (!world.isClientSide()) {
                        ((Level) world).playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f);
                    } else {
                        ((Level) world).playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f,
                                false);
                    }
                }
                // Items with their own right-click behaviour
            } else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
                // If used by a player, ensure item is not on cooldown
                if (!(sourceentity instanceof Player _player && _player.getCooldowns().isOnCooldown(gift))) {
                    // Clickers that are not players skip the cooldown test, and this branch uses
                    // up no item itself.
                    WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
                }
            } else if (gift.getItem() == Items.RED_DYE && ((entity instanceof TamableAnimal) && sourceentity instanceof LivingEntity _livEnt && ((TamableAnimal) entity).isOwnedBy(_livEnt))) {
                // Red dye selects outfit 0. The dye is not used up and no SELECTED effect is
                // added, so the owner can switch outfits on back-to-back clicks.
                if (entity instanceof RabbitWaifuEntity) {
                    ((RabbitWaifuEntity) entity).getEntityData().set(RabbitWaifuEntity.DATA_outfit, (int) 0);
                }
            } else if (gift.getItem() == Items.ORANGE_DYE && ((entity instanceof TamableAnimal) && sourceentity instanceof LivingEntity _livEnt && ((TamableAnimal) entity).isOwnedBy(_livEnt))) {
                // Orange dye selects outfit 1, which the display procedure comparing against 1
                // reads.
                if (entity instanceof RabbitWaifuEntity) {
                    ((RabbitWaifuEntity) entity).getEntityData().set(RabbitWaifuEntity.DATA_outfit, (int) 1);
                }
            } else if (gift.getItem() == Items.BLACK_DYE && ((entity instanceof TamableAnimal) && sourceentity instanceof LivingEntity _livEnt && ((TamableAnimal) entity).isOwnedBy(_livEnt))) {
                // Black dye selects outfit 2; an owned mob that is not a RabbitWaifuEntity keeps
                // its data unchanged.
                if (entity instanceof RabbitWaifuEntity) {
                    ((RabbitWaifuEntity) entity).getEntityData().set(RabbitWaifuEntity.DATA_outfit, (int) 2);
                }
            } else {
                // Otherwise treat it as a plain right click
                MobWaifuMovementModeProcedure.execute(entity, sourceentity);
            }
        }
    }
}
