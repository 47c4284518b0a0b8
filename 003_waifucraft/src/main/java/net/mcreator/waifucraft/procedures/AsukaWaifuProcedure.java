/*
 * Turns a clicked Asuka entity into the clicking player's waifu when the player's level_asuka is
 * exactly 9 or the player holds the creative ring in the main hand. Before that test, two cases
 * only show an action-bar message: an entity already owned by the clicker at level 10 or more, and
 * one tamed by someone else. On success it tames the entity, sets level_asuka to 10, completes the
 * waifu_asuka advancement, shows her lines, takes one diamond ring from non-creative players, and
 * plays a sound with particles. Every other case shows a rejection line in chat.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AsukaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		sx = entity.getX();
		// Effects are placed one block above the entity's feet, and the same sx, sy, sz feed the
		// sound and all three particle bursts.
		sy = entity.getY() + 1;
		sz = entity.getZ();
		// The branches are tried in order. This one needs the entity tamed, owned by the clicker
		// and level_asuka of 10 or more. An owner below 10 falls through to the later tests, so a
		// level 9 owner or a creative ring holder is processed again.
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
				&& (entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _tmpLiving && _tamOwn.isOwnedBy(_tmpLiving))
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuka >= 10)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof TamableAnimal _tamIsTame2 ? _tamIsTame2.isTame() : false)
				&& !(entity instanceof TamableAnimal _tamOwn2 && sourceentity instanceof LivingEntity _tmpLiving2 && _tamOwn2.isOwnedBy(_tmpLiving2))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuka == 9
				|| (((sourceentity instanceof LivingEntity _livingEntity) ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Only a Player can become the owner, but level_asuka below is set to 10 for any
			// source entity.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_asuka = 10;
				_vars.markSyncDirty();
			}
			// Awarding every remaining criterion completes the advancement at once. Nothing
			// happens if the id is not registered or the progress is already done.
			if (sourceentity instanceof ServerPlayer _ap) {
				AdvancementHolder _adv = _ap.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_asuka"));
				if (_adv != null) {
					AdvancementProgress _ap2 = _ap.getAdvancements().getOrStartProgress(_adv);
					if (!_ap2.isDone()) {
						for (String _s : _ap2.getRemainingCriteria())
							_ap.getAdvancements().award(_adv, _s);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("\u00a7dAsuka: \u00a7r\u00a7oI always believed that I didn't need anyone else, that I could just live on my own and force people to respect me by proving I was the best... But I was wrong. And despite everything, you still want to be around me? Then yes. Don't stop caring for me... Please."),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7lAsuka is now your waifu."), true);
			// Creative players keep their ring. Otherwise at most one diamond ring is removed, and
			// the crafting grid is searched too. The creative ring takes none.
			if (!((sourceentity instanceof Player _plr4 && _plr4.getAbilities().instabuild))) {
				// A creative ring in the main hand means no ring is taken, even outside creative
				// mode.
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// A max count of 1 caps removal at one ring. The returned count is ignored, so
					// holding no diamond ring is not an error.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// On the server the sound goes to nearby players, since the null player excludes
			// nobody. On a client it plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(sx, sy, sz), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL,
							(float) 0.5, (float) 2);
				} else {
					_level.playLocalSound(sx, sy, sz, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, (float) 2, false);
				}
			}
			// Particles are only sent from a ServerLevel: 1 crit, then 10 fireworks and 5 hearts
			// spread 0.6 blocks on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, sx, sy, sz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, sx, sy, sz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, sx, sy, sz, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// This case is an untamed entity, a clicker whose level is not 9 and no creative ring
			// in the main hand. Passing false shows the line in chat rather than the action bar.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00a7dAsuka: \u00a7r\u00a7oWhat?! Get away from me!")), false);
		}
	}
}
