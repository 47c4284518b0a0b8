/*
 * Handles a player (sourceentity) interacting with a tamable entity and picks one of four outcomes
 * in order: already bonded, owned by someone else, not yet eligible, or a successful bond. To be
 * eligible the player's level_teto must be exactly 9, or the creative ring must be in the main
 * hand. On success the entity is tamed to the player and level_teto is set to 10 and flagged for
 * sync. Every remaining criterion of the waifu_teto advancement is granted, messages are shown,
 * one diamond ring may be consumed, and sound and particles play one block above the entity.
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

public class TetoWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The effect position is captured up front, with sy raised one block so the sound and
		// particles centre on the body rather than the feet.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		sx = entity.getX();
		sy = entity.getY() + 1;
		sz = entity.getZ();
		// All of these must hold. An owner whose level_teto is below 10 falls through here and
		// also fails the next branch, because they are the owner, so they reach the eligibility
		// check and can bond again.
		if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame() && entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt
				&& _tamIsTamedBy.isOwnedBy(_livEnt) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_teto >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame()
				&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && sourceentity instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.isOwnedBy(_livEnt1))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_teto == 9) && !((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Needs level 9 with Teto or the creative ring in the main hand
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dTeto: §r§oIs this some kind of April Fools' joke?"), false);
		} else {
			// Taming needs a Player source, but the variable update below runs for any source that
			// got this far.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// The player attachment is changed in place, and markSyncDirty flags it for
				// syncing. Once the value is 10, later interactions by the owner stop at the first
				// branch.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_teto = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// If no advancement is registered under this id, the lookup gives null and nothing
				// is awarded.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_teto"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding each remaining criterion completes the advancement; a finished
					// advancement is left alone.
					if (!_ap.isDone())
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
				}
			}
			// The first message goes to chat (overlay false); the next one uses the action bar
			// (overlay true).
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dTeto: §r§oMy love, can you teach me to be real?"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lTeto is now your waifu."), true);
			// Consume one diamond ring unless in creative mode or using the creative ring
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				// The ring is checked again because eligibility also allows the creative ring,
				// which consumes nothing. clearOrCountMatchingItems with a max of 1 removes at
				// most one diamond ring, also searching the crafting slots; with none present
				// nothing is removed.
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// The server broadcasts the sound to nearby players, while a client plays it only
			// locally; volume is 0.5 and pitch 2.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(sx, sy, sz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(sx, sy, sz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Particles are sent only from a ServerLevel: one crit with no spread, then 10
			// fireworks and 5 hearts spread 0.6 on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, sx, sy, sz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, sx, sy, sz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, sx, sy, sz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
