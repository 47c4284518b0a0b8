/*
 * Handles a source entity's attempt to win over a tamable entity, reading and writing the source's
 * level_taiga value in its attached player variables. The checks run in order: already owned with
 * level_taiga at least 10, owned by someone else, then lacking both a level_taiga of exactly 9 and
 * a creative ring in the main hand. Each of these ends with only a message. Any other case tames
 * the entity, sets level_taiga to 10, completes the waifu_taiga advancement, may use up one
 * diamond ring, and plays a sound and particles one block above the entity.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TaigaWaifuProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null for either entity ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		// Sound and particles are centred one block above the entity's position.
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// A tame entity owned by the source but with level_taiga below 10 fails both this test and
		// the next, so it falls through to the later branches and can be won again.
		if ((entity instanceof TamableAnimal _pet045 ? _pet045.isTame() : false) && (entity instanceof TamableAnimal _tp && _tp instanceof TamableAnimal _toe
				? sourceentity instanceof LivingEntity _ent && _toe.isOwnedBy(_ent)
				: false) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_taiga >= 10) {
			// Passing true shows the text on the action bar; the false used for Taiga's lines
			// sends it to chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), (true));
		} else if ((entity instanceof TamableAnimal _pet047 ? _pet047.isTame() : false) && !((entity instanceof TamableAnimal _tp && _tp instanceof TamableAnimal _toe
				? sourceentity instanceof LivingEntity _ent && _toe.isOwnedBy(_ent)
				: false))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
		} else if (!(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_taiga == 9) && !((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dTaiga: \u00A7r\u00A7oS-shut up! No way!"), (false));
		} else {
			// Taming needs a player source, but the variables below are set for any source entity.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Once the entity is owned, a value of 10 makes the first branch match on later
				// calls.
				_vars.level_taiga = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _serverPlayer) {
				// An unknown advancement id yields null, and then nothing is awarded.
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_taiga"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					// Granting every remaining criterion completes the advancement; an already
					// finished one is left alone.
					if (!_ap.isDone())
						for (String _criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, _criteria);
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dTaiga: \u00A7r\u00A7oW-Would you like to be my dog forever?"), (false));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lTaiga is now your waifu."), (true));
			// Creative players keep their ring. Otherwise at most one diamond ring is removed,
			// crafting grid included; taming has already happened whether or not one is found.
			// The creative ring takes none.
			if (!((sourceentity instanceof Player _plr1 ? _plr1.getAbilities().instabuild : false))) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				// On the server, the null player means no nearby player is left out; on a client
				// the sound plays only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL,
							0.5f, 2f, false);
				}
			}
			// Particles are only sent from a server level: one crit, ten fireworks and five
			// hearts, with the last two spread 0.6 on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
