/*
 * Handles a player's attempt to make this entity Rei their waifu, choosing among outcomes by tame
 * state and the player's level_rei. If this player already owns her and level_rei is at least 10,
 * only a status message is shown. If she is tamed by someone else, the player is refused.
 * Otherwise, success needs level_rei to be exactly 9 or a creative ring in the main hand. Success
 * tames her, sets level_rei to 10, completes the waifu_rei advancement, sends messages, takes a
 * diamond ring outside creative, and plays effects one block above her. Any other case gets an
 * apologetic line instead.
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

public class ReiWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double LocationX = 0;
		double LocationY = 0;
		double LocationZ = 0;
		// The position is taken once, raised one block, and used for both the sound and the
		// particles.
		LocationX = entity.getX();
		LocationY = entity.getY() + 1;
		LocationZ = entity.getZ();
		// All three conditions must hold: she is tame, she is owned by the source, and level_rei
		// is at least 10. An owned Rei with a lower level fails this test and also fails the next
		// one, which needs another owner, so she reaches the level and ring check.
		if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() && entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rei >= 10 : false) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() && !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) : false) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else {
			// Only a level of exactly 9 qualifies without the ring. For example, level_rei 8 with
			// a diamond ring in hand gets the refusal line. Level 10 on an untamed Rei is also
			// refused unless the creative ring is held.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rei == 9
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				// A source that is not a player skips taming but still gets the level change and
				// the effects.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				{
					// The level is overwritten with 10 whatever it was before. markSyncDirty flags
					// the attachment so the change is synced.
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_rei = 10;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof ServerPlayer _player) {
					// If no advancement is registered under this id, _adv is null and nothing is
					// awarded.
					AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_rei"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							// Awarding every remaining criterion completes the advancement. An
							// advancement that is already done is skipped entirely.
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
				// The dialogue goes to chat (false). The status line below goes to the action bar
				// (true).
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal(
									"§dRei: §r§oI’m no longer able to live anywhere else but by your side. What kind of face should I make right now? Is this… alright?"),
							false);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§lRei is now your waifu."), true);
				// Outside creative mode, removes at most one diamond ring, including from the
				// crafting grid. With a creative ring in hand, none is removed.
				if (sourceentity instanceof Player _plr ? !_plr.getAbilities().instabuild : true) {
					if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				// On the server, playSound with a null player sends the sound to everyone nearby.
				// On the client, playLocalSound plays it only locally. Volume is 0.5 and pitch is
				// 2.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(LocationX, LocationY, LocationZ), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL,
								0.5f, 2);
					} else {
						_level.playLocalSound(LocationX, LocationY, LocationZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
					}
				}
				// Particles are sent only from a ServerLevel, so a client-side call shows none.
				// This spawns one crit, then ten fireworks and five hearts spread 0.6 blocks on
				// each axis.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, LocationX, LocationY, LocationZ, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, LocationX, LocationY, LocationZ, 10, 0.6, 0.6, 0.6, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, LocationX, LocationY, LocationZ, 5, 0.6, 0.6, 0.6, 1);
			} else {
				// The refusal goes to chat, and no variables, items or tame state change.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dRei: §r§oI'm sorry; I don't know what to do or feel at a time like this."), false);
			}
		}
	}
}
