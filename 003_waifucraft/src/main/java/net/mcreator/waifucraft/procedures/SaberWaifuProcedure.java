/*
 * Handles one player's attempt to make a tamable entity their bonded companion, gated on a
 * per-player saber progress value stored in attached player data. Checks run in a fixed order, and
 * each failure sends a message and returns early: already bonded to this player, then owned by
 * someone else, then not ready. On success it tames the entity, sets the progress value to 10 and
 * marks the data for syncing, and grants every remaining criterion of an advancement. It then
 * consumes a diamond ring unless exempt, and plays a sound and particles at the entity.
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

public class SaberWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Sound and particles are centred one block above the entity's feet.
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();
		{
			boolean _setval = false;
			// Returns only when the entity is tame, owned by the source and the progress is at
			// least 10. An owner whose progress is below 10 passes the next check, which needs a
			// different owner, and reaches the readiness check.
			if (entity instanceof TamableAnimal _tamEnt && (_tamEnt.isTame() && entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_saber) >= 10)) {
				_setval = true;
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
			}
			if (_setval)
				return;
		}
		{
			boolean _setval = false;
			// Catches any tame entity not owned by the source, including when the source is not a
			// LivingEntity, since ownership cannot then be tested.
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame() && !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))) {
				_setval = true;
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			}
			if (_setval)
				return;
		}
		// Proceeds only with progress exactly 9 or the creative ring in the main hand. For
		// example, progress 8 with the ring passes, while progress 10 without the ring stops here.
		// The progress is a double compared exactly.
		if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_saber) != 9 && !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dArtoria: §r§oI wish we could stay together... But to achieve this, it would require two miracles. One must wait endlessly, and the other must pursue endlessly."), false);
			return;
		}
		// Taming only happens for a Player source, but the progress update below runs for any
		// source that got this far.
		if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
			_toTame.tame(_owner);
		{
			final double _vval = 10;
			// Setting 10 lets the first check recognise this pairing on later attempts;
			// markSyncDirty flags the changed data for syncing.
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_saber = _vval;
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
		if (sourceentity instanceof ServerPlayer _player) {
			// An advancement id that is not registered yields null, and the award step is skipped.
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_saber"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					// Awarding every remaining criterion completes the advancement in one pass,
					// whatever its criteria are.
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
				}
			}
		}
		if (sourceentity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("§dArtoria: §r§oYou truly wish to love me? You do not see me as a heartless tyrant? I am pleased to hear this from you, Master. And I reciprocate your feelings."), false);
		if (sourceentity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("§lArtoria is now your waifu."), true);
		// One diamond ring is taken outside creative mode. The search includes the 2x2 crafting
		// grid as well as the inventory. The creative ring takes none.
		if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
			if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server, a null player sends the sound to everyone nearby, the interacting
				// player included; a client world only plays it locally. Volume is 0.5 and pitch
				// is 2.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
	}
}
