/*
 * Runs on the server when a tame Internet entity dies and turns it into a TOTEM_INTERNET stack
 * that records its state in custom data. It stores scale, outfit, remaining TASK duration,
 * persistent combat and equip as doubles, plus the nickname when the entity is marked as named.
 * Every living player who owns the entity then gets a copy of the totem. Creative owners receive
 * one only if they hold no totem, while other owners also get a 1200-tick item cooldown. If no
 * living owner was found, the totem drops as an item at the death position.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.InternetEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class InternetEntityDiesProcedure {
    public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
        if (damagesource == null || entity == null) return;

        boolean owner = false;
        ItemStack totem = ItemStack.EMPTY;

        // Untamed entities and client-side calls produce no totem at all.
        if (!world.isClientSide() && entity instanceof TamableAnimal tamableEntity && tamableEntity.isTame()) {
            // Create the totem item stack
            totem = new ItemStack(WaifucraftModItems.TOTEM_INTERNET.get()).copy();

            // Store scale
            final String scaleName = "scale";
            // Reads the attribute's base value, ignoring modifiers, and falls back to 0 when the
            // attribute is absent.
            double scaleValue = (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
                    ? livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
                    : 0;
            // Each CustomData.update call reads the stack's existing custom tag, adds one key and
            // writes it back. The calls therefore accumulate into a single tag.
            CustomData.update(DataComponents.CUSTOM_DATA, totem, compoundTag -> compoundTag.putDouble(scaleName, scaleValue));

            // Store outfit
            final String outfitName = "outfit";
            // The synced outfit integer is stored as a double, so outfit 3 is saved as 3.0.
            double outfitValue = (entity instanceof InternetEntity internetEntity)
                    ? ((Integer) internetEntity.getEntityData().get(InternetEntity.DATA_outfit)).intValue()
                    : 0;
            CustomData.update(DataComponents.CUSTOM_DATA, totem, compoundTag -> compoundTag.putDouble(outfitName, outfitValue));

            // Store cooldown effect duration
            final String cooldownName = "cooldown";
            // Saves the TASK effect's remaining ticks, or 0 when the effect is not active.
            double cooldownValue = (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(WaifucraftModMobEffects.TASK))
                    ? livingEntity.getEffect(WaifucraftModMobEffects.TASK).getDuration()
                    : 0;
            CustomData.update(DataComponents.CUSTOM_DATA, totem, compoundTag -> compoundTag.putDouble(cooldownName, cooldownValue));

            // Store combat value
            final String combatName = "combat";
            // CompoundTag.getDouble yields 0 when the key is missing, so an entity without a
            // combat value stores 0.
            double combatValue = entity.getPersistentData().getDouble(combatName);
            CustomData.update(DataComponents.CUSTOM_DATA, totem, compoundTag -> compoundTag.putDouble(combatName, combatValue));

            // Store equip attribute
            final String equipName = "equip";
            double equipValue = (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
                    ? livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
                    : 0;
            CustomData.update(DataComponents.CUSTOM_DATA, totem, compoundTag -> compoundTag.putDouble(equipName, equipValue));

            // Store nickname if entity is named
            if (entity.getPersistentData().getBoolean("named")) {
                final String nicknameName = "nickname";
                String nicknameValue = entity.getDisplayName().getString();
                CustomData.update(DataComponents.CUSTOM_DATA, totem, compoundTag -> compoundTag.putString(nicknameName, nicknameValue));
            }

            // Process player ownership and distribute totem
            for (Entity playerEntity : new ArrayList<>(world.players())) {
                // An owner must have health above 0. If the only owners are dead, owner stays
                // false and the totem drops in the world instead.
                if (entity instanceof TamableAnimal tameable
                        && playerEntity instanceof LivingEntity livingPlayer
                        && tameable.isOwnedBy(livingPlayer)
                        && (playerEntity instanceof LivingEntity playerLiving ? playerLiving.getHealth() : -1) > 0) {

                    // Deaths from falling out of the world skip the chat message but still hand
                    // out the totem.
                    if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && playerEntity instanceof Player player && !player.level().isClientSide()) {
                        player.displayClientMessage(
                                Component.literal("§dInternet Explorer-Chan: §r§oThis power... it was... over 9000..."),
                                false
                        );
                    }

                    if (playerEntity instanceof Player player && player.getAbilities().instabuild) {
                        // Creative mode: Check inventory before giving
                        if (!hasEntityInInventory(playerEntity, new ItemStack(WaifucraftModItems.TOTEM_INTERNET.get())) && playerEntity instanceof Player) {
                            ItemStack stackToGive = totem.copy();
                            stackToGive.setCount(1); // Ensure only one totem
                            ItemHandlerHelper.giveItemToPlayer((Player) playerEntity, stackToGive);
                        }
                    } else {
                        // Otherwise: Give one totem and apply cooldown
                        if (playerEntity instanceof Player) {
                            ItemStack stackToGive = totem.copy();
                            stackToGive.setCount(1); // Ensure only one totem
                            ItemHandlerHelper.giveItemToPlayer((Player) playerEntity, stackToGive);
                        }
                        if (playerEntity instanceof Player player) {
                            // 1200 ticks is 60 seconds at the normal 20 ticks per second.
                            player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_INTERNET.get(), (int) 1200);
                        }
                    }

                    // This is set even when a creative owner received nothing, which still
                    // prevents the world drop.
                    owner = true;
                }
            }

            // If no owner is found, spawn the totem in the world
            if (!owner && world instanceof ServerLevel serverLevel) {
                // The uncopied totem is spawned half a block above the death position.
                ItemEntity entityToSpawn = new ItemEntity(serverLevel, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
                // A 10-tick pickup delay stops the item being collected the instant it appears.
                entityToSpawn.setPickUpDelay(10);
                serverLevel.addFreshEntity(entityToSpawn);
            }
        }
    }

    // Helper method to check if an entity has a specific item in their inventory
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
        if (entity instanceof Player player) {
            // Empty slots are skipped, and isSameItem ignores components, so the item type alone
            // decides the match.
            return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemStack));
        }
        // Non-player entities are treated as holding nothing.
        return false;
    }
}
