/*
 * Handles a player right-clicking the Padoru mob, on the server side only. A tamed mob owned by
 * someone else only answers with an action-bar refusal. A held cookie starts a dance: it sets the
 * mob's movement-mode attribute, applies the mod's dance effect, uses up the cookie, plays the mod
 * song and schedules a run of chat lines. Any other interaction goes to the shared movement-mode
 * procedure. After whichever branch ran, an untamed mob is passed to the shared taming procedure,
 * so a cookie given to a wild mob can also tame it.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PadoruRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.isClientSide()) {
			// For an untamed mob the whole test is false, so wild mobs fall through to the cookie
			// and movement branches instead of being refused.
			if ((entity instanceof TamableAnimal _tamIsTame2 && _tamIsTame2.isTame()) && (!(entity instanceof TamableAnimal _tamEnt3 && sourceentity instanceof LivingEntity _ownEnt7 && _tamEnt3.isOwnedBy(_ownEnt7)))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.COOKIE) && (!(entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(WaifucraftModMobEffects.DANCE)))) {
				// Reached only when the main-hand item is a cookie and the mob is not already
				// dancing, which keeps a second cookie from restarting the song and messages
				// mid-dance; mode 1 is written only if the mob carries the attribute.
				if (entity instanceof LivingEntity _entMovMode && _entMovMode.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					_entMovMode.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(1);
				// Dance lasts 200 ticks at amplifier 0, with ambient and visible both false.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.DANCE, 200, 0, false, false));
				// Creative-mode players keep their cookie; anyone else loses one from the
				// main-hand stack.
				if (!((sourceentity instanceof Player _playerHasItem5 && _playerHasItem5.getAbilities().instabuild))) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The song is placed one block above the mob's feet.
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_padoru")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_padoru")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dPadoru: \u00A7r\u00A7oHASHIRE SORI YO"), (false));
				// The remaining lines are queued with growing delays of 50, 100 and 140, so they
				// follow the first line in order; each lambda checks the player's side again when
				// it runs.
				WaifucraftMod.queueServerWork(50, () -> {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dPadoru: \u00A7r\u00A7oKAZE NO YOU NI"), (false));
				});
				WaifucraftMod.queueServerWork(100, () -> {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dPadoru: \u00A7r\u00A7oTSUKIMIHARA WO"), (false));
				});
				WaifucraftMod.queueServerWork(140, () -> {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dPadoru: \u00A7r\u00A7oPADORU PADORU"), (false));
				});
			} else {
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
			// This runs after every branch above. The refusal branch needs a tamed mob, so this
			// never fires after a refusal.
			if (!((entity instanceof TamableAnimal _tamIsTame59 && _tamIsTame59.isTame()))) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
