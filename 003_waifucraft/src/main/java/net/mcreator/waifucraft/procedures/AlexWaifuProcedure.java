/*
 * Handles a player's interaction with an Alex entity and decides from her tame state, her owner
 * and the player's level_alex value whether to refuse or to complete the bond. Refusals only send
 * messages. Success tames her, sets level_alex to 10 and syncs it, awards the waifu_alex
 * advancement, may consume a diamond ring, and plays a sound with particles. Success needs
 * level_alex exactly 9 or the creative ring in the main hand.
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

public class AlexWaifuProcedure {
	/**
	 * entity is Alex and sourceentity is the interacting entity; if either is null the call ends
	 * with no effect.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Effects are centred one block above Alex's feet, around her body rather than at ground
		// level.
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();
		// All three must hold: Alex is tamed, she is owned by this source, and level_alex is at
		// least 10. If she is owned by the source but level_alex is below 10, the test fails and
		// control falls through to the taming check.
		if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false) && entity instanceof TamableAnimal _tamIsTamedBy
				&& sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
				&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_alex >= 10)) {
			// The true flag puts the text on the action bar, while false, used for Alex's spoken
			// lines, puts it in chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), (true));
		} else {
			// Only a tame Alex with a different owner is refused here; an untamed Alex or the
			// source's own Alex goes on.
			if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
					&& (!((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
			} else {
				// Example: level_alex 9 with an empty hand succeeds; level_alex 5 succeeds only
				// with the creative ring, otherwise the hoe line below is sent.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_alex == 9
						|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					// Only a Player can become owner; any other source still gets level_alex 10
					// but Alex stays untamed.
					if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
						_toTame.tame(_owner);
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.level_alex = 10;
						_vars.markSyncDirty();
					}
					if (sourceentity instanceof ServerPlayer _player) {
						// Awarding every remaining criterion finishes the advancement at once; an
						// unknown id or an already done advancement is skipped.
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_alex"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dAlex: \u00A7r\u00A7oLet's place our beds next to each other!"), (false));
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7lAlex is now your waifu."), (true));
					// Creative players keep their ring. At most one diamond ring is removed, and
					// the crafting grid is searched too. The creative ring takes none.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
					}
					// On the server a null player makes the sound play for everyone nearby; on the
					// client it only plays locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
				} else {
					// Reached only when the level and ring test fails; nothing is changed and no
					// ring is taken.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dAlex: \u00A7r\u00A7oHasn't anyone ever told you not to waste your diamonds on a hoe?"), (false));
				}
			}
		}
	}
}
