/*
 * Uses a ring on the character and decides between three outcomes. If the entity is already owned
 * by the clicker at level 10 or more, or owned by someone else, the player only gets a message. If
 * the level is exactly 9, or the creative ring is held, the entity is tamed and the level jumps to
 * 10. That path also completes the advancement, uses up one diamond ring, and plays a sound and
 * particles. Any other case gets a refusal line in chat.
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

public class TohruWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		// Effects are placed one block above the entity's feet.
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// An owner below level 10 does not match this check and goes on to the level test.
		if ((((entity instanceof TamableAnimal _tamIsTamed5 && _tamIsTamed5.isTame()) && (((entity instanceof TamableAnimal _tamIsOwner7 && sourceentity instanceof LivingEntity _ownerGet7) ? _tamIsOwner7.isOwnedBy(_ownerGet7) : false))) && ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_tohru >= 10))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("She is already your waifu!"))), (true));
		} else if ((entity instanceof TamableAnimal _tamIsTamed15 && _tamIsTamed15.isTame()) && !(((entity instanceof TamableAnimal _tamIsOwner17 && sourceentity instanceof LivingEntity _ownerGet17) ? _tamIsOwner17.isOwnedBy(_ownerGet17) : false))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("She belongs to someone else!"))), (true));
		} else if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_tohru == 9)
				|| ((sourceentity instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Taming only happens when the entity is tamable and the clicker is a player, but the
			// level is set to 10 in either case.
			if (entity instanceof TamableAnimal _animal && sourceentity instanceof Player _owner)
				_animal.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_tohru = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
				// A missing advancement gives null, and the award step is then skipped.
				AdvancementHolder _adv = ((ServerPlayer) _player).server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_tohru"));
				if (_adv != null) {
					AdvancementProgress _ap = ((ServerPlayer) _player).getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Every remaining criterion is awarded, so the advancement completes in
						// one step.
						for (String criteria : _ap.getRemainingCriteria())
							((ServerPlayer) _player).getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("§dTohru: §r§oYou're worth everything to me. I'll love you forever!"))), (false));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("§lTohru is now your waifu."))), (true));
			// Creative-mode players keep their rings. Otherwise one diamond ring is removed, but not
			// when the creative ring was the one held.
			if (!((sourceentity instanceof Player _plr38 ? _plr38.getAbilities().instabuild : false))) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// A limit of 1 removes at most one diamond ring found anywhere in the
					// inventory or crafting slots, not only in the hand.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player makes the server play the sound to nearby players, at volume
					// 0.5 and pitch 2.
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			// The particles are only sent from a server level: 1 crit with no spread, 10 fireworks
			// and 5 hearts spread 0.6 in each direction.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// Reached for an entity that is not tamed when the level is not 9 and no creative ring
			// is held.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("§dTohru: §r§oI'm not really interested in humans."))), (false));
		}
	}
}
