/*
 * Handles a player's attempt to bond with a Ram entity by choosing one of four outcomes in order:
 * already bonded, owned by someone else, eligible, or refused. Eligibility means the player's
 * level_ram is exactly 9 or their main hand holds the creative ring. On success the entity is
 * tamed to the player, level_ram becomes 10, every remaining criterion of the waifu_ram
 * advancement is awarded, a ring may be taken, and sound and particles play one block above the
 * entity. Player messages are sent only from the server side.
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

public class RamWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are needed, so a null on either side ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();
		// The first case needs three things together: the entity is tame, it is owned by the
		// source, and level_ram is at least 10. An owned Ram whose player has level_ram below 10
		// skips both this branch and the next one and is judged by the eligibility test.
		if ((((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false) && (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)))
				&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_ram >= 10))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), (true));
		} else if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
				&& !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))) {
			// This branch is reached when the entity is tame but not owned by the source, whatever
			// the source's level.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
		} else if ((((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_ram == 9)
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())))) {
			// This branch is reached by an untamed Ram, or one the source owns while below level
			// 10, when level_ram is exactly 9 or the creative ring is held. For example, level 8
			// without the ring is refused, while level 8 with the ring succeeds. Taming only
			// happens if the source is a Player.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// level_ram is set to 10 rather than incremented, so a creative-ring bond from any
				// lower level jumps straight to 10; markSyncDirty flags the change for syncing.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_ram = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// The advancement is looked up by id on the server, and a null result skips
				// awarding entirely.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_ram"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Each remaining criterion is awarded, which completes the advancement; the
					// isDone check skips players who already have it.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// The false flag sends this line to chat, while the next message uses true to show in
			// the action bar instead.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dRam: \u00A7r\u00A7oYou seem to be the greatest in all of the land. Starting tonight, I can stay with you to help you with your tasks."), (false));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lRam is now your waifu."), (true));
			// Creative-mode players keep their ring. Other players lose at most one diamond ring,
			// searched across the inventory and crafting slots. If none is found, nothing is
			// removed and the bond still stands. The creative ring takes none.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack((WaifucraftModItems.DIAMOND_RING.get()));
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, passing a null player broadcasts the sound to nearby clients,
					// source included; a client plays it only locally. It plays at volume 0.5 and
					// pitch 2.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			// Particles are only spawned from a ServerLevel, so on a client these three calls do
			// nothing: 1 crit with no spread, then 10 fireworks and 5 hearts spread 0.6 on each
			// axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// The refusal covers an untamed or self-owned Ram when level_ram is not 9 and the main
			// hand holds no creative ring.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dRam: \u00A7r\u00A7oI'm not interested."), (false));
		}
	}
}
