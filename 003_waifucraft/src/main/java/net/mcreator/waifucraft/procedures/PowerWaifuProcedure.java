/*
 * Handles a player's interaction with a tamable Power entity and decides whether the bond
 * completes. It refuses when she is already the player's and level_power is 10 or more, or when
 * someone else has tamed her. Otherwise the bond completes when the player's level_power is
 * exactly 9 or the main hand holds the creative ring. Completing it tames her, raises level_power
 * to 10, grants the waifu_power advancement, takes one diamond ring, and plays a sound with
 * particles above her feet. Any other case only sends a thankful chat line.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PowerWaifuProcedure {
   /**
    * Both entities must be non-null or nothing happens. The branches are tested top to bottom, so
    * the two refusals take priority over the level and ring test.
    */
   public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
      if (entity != null && sourceentity != null) {
         double x = 0.0;
         double y = 0.0;
         double z = 0.0;
         x = entity.getX();
         // Sound and particles are centred one block above the target's feet.
         y = entity.getY() + 1.0;
         z = entity.getZ();
         // This needs ownership by this player and level_power of at least 10. An owner below 10
         // falls through to the level and ring test, so an owner at exactly 9 can still complete
         // the bond.
         if (entity instanceof TamableAnimal _tamIs1 && _tamIs1.isTame() 
        && entity instanceof TamableAnimal _tamIs2 && sourceentity instanceof LivingEntity _tamLvnIs3 && _tamIs2.isOwnedBy(_tamLvnIs3) 
        && ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_power >= 10.0) { 
            if (sourceentity instanceof Player _player8 && !_player8.level().isClientSide()) {
               _player8.displayClientMessage(Component.literal("She is already your waifu!"), true);
            }
         } else if (entity instanceof TamableAnimal _tamIs4 && _tamIs4.isTame() 
        && (!(entity instanceof TamableAnimal _tamIs5) || !(sourceentity instanceof LivingEntity _tamLvnIs6) || !_tamIs5.isOwnedBy(_tamLvnIs6))) { 
            if (sourceentity instanceof Player _player8 && !_player8.level().isClientSide()) {
               _player8.displayClientMessage(Component.literal("She belongs to someone else!"), true);
            }
         } else if (((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_power == 9.0 
        || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
            // Taming happens only for a Player source. The level and advancement updates below
            // still run for other sources.
            if (entity instanceof TamableAnimal _ent && sourceentity instanceof Player) {
               _ent.tame((Player) sourceentity);
            }

            WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
            _vars.level_power = 10.0;
            // Flags the changed player variables for syncing.
            _vars.markSyncDirty();
            if (sourceentity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel) {
               AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_power"));
               if (_adv != null) {
                  AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
                  // Awarding every remaining criterion completes the advancement, however many
                  // criteria it has. A finished advancement is left alone.
                  if (!_ap.isDone()) {
                     for (String _criteria : _ap.getRemainingCriteria()) {
                        _serverPlayer.getAdvancements().award(_adv, _criteria);
                     }
                  }
               }
            }

            if (sourceentity instanceof Player _player18 && !_player18.level().isClientSide()) {
               // Passing false sends this line to chat; the short status line below passes true,
               // which puts it on the action bar.
               _player18.displayClientMessage(
                  Component.literal(
                     "§dPower: §r§oHanging out with you is fun, and I’d hate to see you die, so… Sure, I’ll let you pledge your loyalty to me!"
                  ),
                  false
               );
            }

            if (sourceentity instanceof Player _player19 && !_player19.level().isClientSide()) {
               _player19.displayClientMessage(Component.literal("§lPower is now your waifu."), true);
            }

            // Creative players and players using the creative ring keep their rings; others lose
            // one diamond ring, searching the inventory and crafting grid.
            if ((!(sourceentity instanceof Player _plrCldCheck20) || !_plrCldCheck20.getAbilities().instabuild) && sourceentity instanceof Player _playerHasItem21
               && _playerHasItem21.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
               // This stack only supplies the item type for the match predicate. The limit of 1
               // removes at most one diamond ring.
               ItemStack _itemToRemoveStack21 = new ItemStack((ItemLike) WaifucraftModItems.DIAMOND_RING.get());
               _playerHasItem21.getInventory()
                  .clearOrCountMatchingItems(p -> _itemToRemoveStack21.getItem() == p.getItem(), 1, _playerHasItem21.inventoryMenu.getCraftSlots());
            }

            if (world instanceof Level _level22) {
               if (!_level22.isClientSide()) {
                  // On the server, a null player broadcasts the sound to everyone nearby. The
                  // client branch plays it only locally.
                  _level22.playSound(
                     null,
                     BlockPos.containing(x, y, z),
                     (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ui.toast.challenge_complete")),
                     SoundSource.NEUTRAL,
                     0.5F,
                     2.0F
                  );
               } else {
                  _level22.playLocalSound(
                     x,
                     y,
                     z,
                     (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ui.toast.challenge_complete")),
                     SoundSource.NEUTRAL,
                     0.5F,
                     2.0F,
                     false
                  );
               }
            }

            // Particles are sent only from a ServerLevel; on the client these three blocks do
            // nothing.
            if (world instanceof ServerLevel _level) {
               _level.sendParticles(ParticleTypes.FLASH, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
            }

            if (world instanceof ServerLevel _level) {
               // The 10 fireworks and 5 hearts scatter within 0.6 blocks on each axis, while the
               // single flash has no spread.
               _level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0.0);
            }

            if (world instanceof ServerLevel _level) {
               _level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1.0);
            }
         } else if (sourceentity instanceof Player _player8 && !_player8.level().isClientSide()) {
            // Reached when the entity is untamed and the player neither has level_power 9 nor
            // holds the creative ring. Nothing is consumed.
            _player8.displayClientMessage(Component.literal("§dPower: §r§oOh, shiny! Thanks!"), false);
         }
      }
   }
}
