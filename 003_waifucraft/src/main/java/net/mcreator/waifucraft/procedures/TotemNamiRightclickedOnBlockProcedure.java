/*
 * Handles a right-click of the Nami totem on a block. On the server, and only while the totem is
 * held in the main hand, it chooses where to spawn from the clicked block, summons a Nami entity,
 * and transfers the totem's stored outfit, combat, equip, scale, cooldown and nickname values to
 * it. A player whose level_nami is at least 3 gets the entity tamed to them and a chat line. The
 * main-hand stack is then cleared, effects play at the spawn point, and the item goes on a
 * one-second cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemNamiRightclickedOnBlockProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
      // Both a clicked face and a user are required; x, y, z are the clicked block's coordinates.
      if (!(direction == null) && !(entity == null)) {
         Entity waifu = null;
         double ypos = 0.0;
         double zpos = 0.0;
         double xpos = 0.0;
         double outfit = 0.0;
         // Only the logical server spawns, tames and edits the inventory.
         if (!world.isClientSide()) {
            // Only a main-hand use counts. An offhand use or a non-living user leaves the world
            // unchanged.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
               // The first match wins. Flowers and replaceable blocks are taken over at their own
               // height. A sturdy top clicked from above places the entity on it. Everything else
               // uses the user's position one block higher.
               if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
                  || world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
                  xpos = x + (double)0.5F;
                  ypos = y;
                  zpos = z + (double)0.5F;
               } else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
                  // Example: the top of a full block at 4, 70, 8 gives 4.5, 71, 8.5.
                  xpos = x + (double)0.5F;
                  ypos = y + (double)1.0F;
                  zpos = z + (double)0.5F;
               } else {
                  // Covers side and bottom clicks and tops that are not sturdy.
                  xpos = entity.getX();
                  ypos = entity.getY() + (double)1.0F;
                  zpos = entity.getZ();
               }

               // The position is floored to a block, so 4.5, 71, 8.5 spawns in block 4, 71, 8.
               waifu = world instanceof ServerLevel _level ? ((EntityType)WaifucraftModEntities.NAMI.get()).spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
               // Faces the new entity's eyes toward the user's feet.
               waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
               // Uses the per-player level_nami attachment; below 3 there is no taming and no
               // message.
               if (((WaifucraftModVariables.PlayerVariables)entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_nami >= (double)3.0F) {
                  if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner) {
                     _toTame.tame(_owner);
                  }

                  if (entity instanceof Player _player && !_player.level().isClientSide()) {
                     // The formatting codes colour the name and italicise the greeting.
                     _player.displayClientMessage(Component.literal("§dNami: §r§oLet's go!"), false);
                  }
               }

               // Missing data or keys read as 0. A stored 3.0 becomes outfit 3 after the int cast.
               outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
               if (waifu instanceof NamiEntity _datEntSetI) {
                  // The outfit is written to synched entity data.
                  _datEntSetI.getEntityData().set(NamiEntity.DATA_outfit, (int)outfit);
               }

               // The combat value lands in persistent NBT and is 0 if the totem stored none.
               waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
               // Applied only when the entity carries the EQUIP attribute.
               if (waifu instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) {
                  _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
               }

               // A scale of 0 means none was stored and gives the 0.95 default; any other value,
               // for example 0.8, is used as is.
               if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == (double)0.0F) {
                  if (waifu instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
                     _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
                  }
               } else if (waifu instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
                  _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
               }

               // Cooldown ticks become a hidden, non-ambient TASK effect at amplifier 0. A value
               // of 100 lasts five seconds. A value of 0 or less skips the effect.
               if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > (double)0.0F && waifu instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide()) {
                  _livEnt.addEffect(
                     new MobEffectInstance(WaifucraftModMobEffects.TASK, (int)itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false)
                  );
               }

               // A blank or missing nickname leaves the default name and does not set "named".
               if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
                  waifu.getPersistentData().putBoolean("named", true);
                  waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
               }

               if (entity instanceof LivingEntity _entity) {
                  // Clears the entire main-hand stack rather than decrementing it, so every totem
                  // in that stack is consumed.
                  ItemStack _setstack = ItemStack.EMPTY.copy();
                  _setstack.setCount(0);
                  _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                  if (_entity instanceof Player _player) {
                     // Flags the player's inventory as changed after the direct slot write.
                     _player.getInventory().setChanged();
                  }
               }

               if (world instanceof ServerLevel _level) {
                  // Sends a single particle one block above the spawn point, with no spread or
                  // speed.
                  _level.sendParticles(
                     (SimpleParticleType)WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + (double)1.0F, zpos, 1, (double)0.0F, (double)0.0F, (double)0.0F, (double)0.0F
                  );
               }

               if (world instanceof Level _level) {
                  if (!_level.isClientSide()) {
                     // A null player argument makes the sound audible to everyone nearby.
                     _level.playSound(
                        null,
                        BlockPos.containing(xpos, ypos, zpos),
                        (SoundEvent)BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")),
                        SoundSource.NEUTRAL,
                        1.0F,
                        1.0F
                     );
                  } else {
                     _level.playLocalSound(
                        xpos,
                        ypos,
                        zpos,
                        (SoundEvent)BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")),
                        SoundSource.NEUTRAL,
                        1.0F,
                        1.0F,
                        false
                     );
                  }
               }

               if (entity instanceof Player _player) {
                  // Blocks reuse of this item by the player for 20 ticks, about one second.
                  _player.getCooldowns().addCooldown(itemstack.getItem(), 20);
               }
            }
         }
      }
   }
}
