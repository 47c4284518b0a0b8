/*
 * Reacts to the item a player holds out to Ram and adjusts that player's level_ram affection. The
 * item is tested against item tags in a fixed order: disliked first, then neither liked nor super,
 * then liked or super. Disliked items stay in hand and may cost one affection point. Plain items
 * are consumed with no change. Liked and super items are consumed outside creative mode and add 1
 * or 3, up to 9. At level exactly 9, a liked or super item is kept, and the player is told a ring
 * is expected instead.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RamGiftProcedure {
   /**
    * Both entities must be non-null or nothing happens.
    */
   public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
      if (entity != null && sourceentity != null) {
         ItemStack gift = ItemStack.EMPTY;
         double level = 0.0;
         // A copy is taken because the live stack is shrunk below. If that removes the last item,
         // the copy can still answer the super_gifts check later.
         gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
         // This is a snapshot: every update below is computed from it rather than rereading the
         // variable.
         level = ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_ram;
         // Checked first, so an item tagged both disliked and liked counts as disliked.
         if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:ram_dislikes")))) {
            if (sourceentity instanceof Player _player2 && !_player2.level().isClientSide()) {
               _player2.displayClientMessage(Component.literal("§dRam: §r§oThis is useless."), false);
            }

            if (world instanceof ServerLevel _level) {
               _level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), entity.getY() + 1.0, entity.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
            }

            if (world instanceof Level _level) {
               if (!_level.isClientSide()) {
                  _level.playSound(
                     null,
                     BlockPos.containing(entity.getX(), entity.getY() + 1.0, entity.getZ()),
                     (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")),
                     SoundSource.NEUTRAL,
                     1.0F,
                     1.0F
                  );
               } else {
                  _level.playLocalSound(
                     entity.getX(),
                     entity.getY() + 1.0,
                     entity.getZ(),
                     (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")),
                     SoundSource.NEUTRAL,
                     1.0F,
                     1.0F,
                     false
                  );
               }
            }

            // Only levels strictly between 0 and 10, other than 3, drop by one. For example, 5
            // becomes 4 and 1 becomes 0, while 0, 3 and 10 stay as they are. The item is not
            // consumed.
            if (level < 10.0 && level > 0.0 && level != 3.0) {
               WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
               _vars.level_ram = level - 1.0;
               _vars.markSyncDirty();
               if (sourceentity instanceof Player _player37 && !_player37.level().isClientSide()) {
                  _player37.displayClientMessage(Component.literal("§c-1 Affection"), true);
               }
            }
         } else if (!gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:ram_likes"))) && !gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
            if (!(sourceentity instanceof Player _plrCldCheck33) || !_plrCldCheck33.getAbilities().instabuild) {
               (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
            }

            if (sourceentity instanceof Player _player32 && !_player32.level().isClientSide()) {
               _player32.displayClientMessage(Component.literal("§dRam: §r§oI'll.. discard this for you."), false);
            }
         } else if (level != 9.0) {
            if (!(sourceentity instanceof Player _plrCldCheck17) || !_plrCldCheck17.getAbilities().instabuild) {
               (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
            }

            if (sourceentity instanceof Player _player16 && !_player16.level().isClientSide()) {
               _player16.displayClientMessage(Component.literal("§dRam: §r§oVery well, I suppose I can accept this."), false);
            }

            if (world instanceof ServerLevel _level) {
               // The heart appears two blocks up, while the sound plays one block up.
               _level.sendParticles(ParticleTypes.HEART, entity.getX(), entity.getY() + 2.0, entity.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
            }

            if (world instanceof Level _level) {
               if (!_level.isClientSide()) {
                  _level.playSound(
                     null,
                     BlockPos.containing(entity.getX(), entity.getY() + 1.0, entity.getZ()),
                     (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")),
                     SoundSource.NEUTRAL,
                     1.0F,
                     1.2F
                  );
               } else {
                  _level.playLocalSound(
                     entity.getX(),
                     entity.getY() + 1.0,
                     entity.getZ(),
                     (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")),
                     SoundSource.NEUTRAL,
                     1.0F,
                     1.2F,
                     false
                  );
               }
            }

            // At levels of 9 or more, such as 10, the gift is still taken and the reaction plays,
            // but no affection is gained.
            if (level < 9.0) {
               if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
                  // Super gifts add 3, capped at 9. For example, 4 becomes 7, while 7 and 8 both
                  // become 9, and the +3 message shows either way.
                  if (level >= 7.0) {
                     WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                     _vars.level_ram = 9.0;
                     _vars.markSyncDirty();
                  } else {
                     WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                     _vars.level_ram = level + 3.0;
                     _vars.markSyncDirty();
                  }

                  if (sourceentity instanceof Player _player15 && !_player15.level().isClientSide()) {
                     _player15.displayClientMessage(Component.literal("§a+3 Affection"), true);
                  }
               } else if (level <= 8.0) {
                  WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
                  _vars.level_ram = level + 1.0;
                  _vars.markSyncDirty();
                  if (sourceentity instanceof Player _player17 && !_player17.level().isClientSide()) {
                     _player17.displayClientMessage(Component.literal("§a+1 Affection"), true);
                  }
               }
            }
         } else if (sourceentity instanceof Player _player14 && !_player14.level().isClientSide()) {
            // This hint goes to the action bar only, and the held item is kept.
            _player14.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
         }
      }
   }
}
