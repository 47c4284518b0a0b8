/*
 * Handles a player's attempt to make a tamable entity their Komi waifu, with sourceentity as the
 * player and entity as the target. The checks run in order: the player already owns her at
 * level_komi 10 or more, someone else owns her, or the player lacks level 9 and the creative ring.
 * Each of these ends with a message. Otherwise she is tamed, the player's level_komi becomes 10
 * and the advancement is granted. A non-creative player also loses a diamond ring, and sound and
 * particles play one block above the entity.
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

public class KomiWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Effects sit one block above the entity's feet, so an entity at Y 64 gets them at Y 65.
		y = (entity.getY() + 1);
		z = entity.getZ();
		// If she is tame and owned by this player but level_komi is below 10, neither this branch
		// nor the next matches, so control reaches the level check below.
		if (entity instanceof TamableAnimal _tamIsTame31 && _tamIsTame31.isTame() && entity instanceof TamableAnimal _tenTame31 && sourceentity instanceof LivingEntity _ownTame31
				&& _tenTame31.isOwnedBy(_ownTame31) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi >= 10) {
			// Passing true shows the text in the action bar rather than in chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTame32 && _tamIsTame32.isTame()
				&& !((entity instanceof TamableAnimal _tenTame32 && sourceentity instanceof LivingEntity _ownTame32)
						&& _tenTame32.isOwnedBy(_ownTame32))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi == 9
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§d(Komi looks extremely flustered and uncomfortable)"), false);
		} else {
			// Taming runs only when the source is a Player, but the level below is set either way.
			if (entity instanceof TamableAnimal _toTame32 && sourceentity instanceof LivingEntity _ownTame32 && _ownTame32 instanceof Player _player)
				_toTame32.tame(_player);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_komi = 10;
				// Flags the changed player variables for syncing.
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// An unknown advancement id gives null, and then nothing is awarded.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_komi"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding every remaining criterion completes the advancement at once, and a
					// finished one is left untouched.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKomi: §r§oWhenever I'm w-with you, it's always fun, and... I think... I love you."), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lKomi is now your waifu."), true);
			// Creative players keep their ring. Others lose at most one diamond ring, and nothing
			// is removed if they have none or use the creative ring.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// A limit of 1 removes at most one matching ring, searching the inventory
					// along with the crafting grid.
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The server call passes a null player, so nearby players hear it, including
					// the source; the client branch plays only locally.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f,
							false);
				}
			}
			// Particles are sent only from the server: one crit, ten fireworks spread 0.6 on each
			// axis, and five hearts with speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
