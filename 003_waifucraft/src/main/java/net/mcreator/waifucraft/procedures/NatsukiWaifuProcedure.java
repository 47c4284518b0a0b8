/*
 * Decides what giving a ring to Natsuki does, based on ownership and the giver's level_natsuki. An
 * owner already at level 10 or more, or someone holding another owner's mob, only gets an
 * action-bar message. At exactly level 9, or with the creative ring in hand, the mob is tamed, the
 * level is set to 10, an advancement is completed, messages are sent, a diamond ring is consumed
 * and sound and particles are played. Any other case only sends a rejection line in chat.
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

public class NatsukiWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// These hold the mob's position one block above its feet, used for both the sound and the
		// particles.
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// An owner below level 10 does not match here. If that owner is exactly level 9, the click
		// reaches the marry branch.
		if (entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.isTame() && (entity instanceof TamableAnimal _tamEnt1 && sourceentity instanceof LivingEntity _ent ? _tamEnt1.isOwnedBy(_ent) : false)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_natsuki >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), (true));
		} else if (entity instanceof TamableAnimal _tamIsTamed13 && _tamIsTamed13.isTame()
				&& !(entity instanceof TamableAnimal _tamEnt14 && sourceentity instanceof LivingEntity _ent ? _tamEnt14.isOwnedBy(_ent) : false)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_natsuki == 9
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			// Taming needs a Player source, but level_natsuki is set to 10 whatever the source.
			// Example: an untamed mob, level 9 and a diamond ring ends with a tamed mob, level 10
			// and one ring removed.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_natsuki = (double) 10;
				_vars.markSyncDirty();
			}
			{
				final ResourceLocation _adv = ResourceLocation.parse("waifucraft:waifu_natsuki");
				if (sourceentity instanceof ServerPlayer _player) {
					// An advancement id that does not resolve gives null and is skipped. Otherwise
					// every remaining criterion is awarded, which completes it.
					AdvancementHolder _adval = _player.server.getAdvancements().get(_adv);
					if (_adval != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adval);
						if (!_ap.isDone()) {
							for (String _criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adval, _criteria);
						}
					}
				}
			}
			// A false flag sends the line to chat, while the true flag on the next message shows
			// it on the action bar.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dNatsuki: \u00A7r\u00A7oJ-Just, don't leave my side dummy!"), (false));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lNatsuki is now your waifu."), (true));
			// Creative players keep their ring. Otherwise one diamond ring is cleared from
			// anywhere in the inventory or crafting grid, not specifically from the hand.
			// The creative ring takes none.
			if (!(sourceentity instanceof Player _plr40 && _plr40.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")),
							SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Three server-side bursts are sent: 1 crit with no spread, 10 fireworks spread 0.6 on
			// each axis, and 5 hearts at speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// This covers, for example, an untamed mob, level 5 and a diamond ring. The ring is
			// not consumed in that case.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dNatsuki: \u00A7r\u00A7oW-what!? Why are you giving me this!?"), (false));
		}
	}
}
