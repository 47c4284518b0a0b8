/*
 * Handles giving a ring to an Internet entity. Three outcomes are checked in order: the owner at
 * level_internet 10 or more is told she is already theirs, a tame entity owned by someone else is
 * refused, and otherwise the ring is accepted only at level exactly 9 or when the creative ring is
 * held. Acceptance tames her to the player, sets level_internet to 10, completes the
 * waifu_internet advancement and shows two messages. It also takes one diamond ring unless the
 * player has instabuild or holds the creative ring, then plays a sound with particles one block
 * above her feet. Every other case gets the troll reply.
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

public class InternetWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Effects are centred one block above the entity's feet.
		y = entity.getY() + 1;
		z = entity.getZ();
		// The owner check here also needs level 10 or more, so an owner below 10 falls through to
		// the acceptance test.
		if (entity instanceof TamableAnimal _tamIfLabel_otz
				&& (_tamIfLabel_otz.isTame() && entity instanceof TamableAnimal _ta && sourceentity instanceof LivingEntity _ownerI && _ta.isOwnedBy(_ownerI))
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_internet >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else {
			if (entity instanceof TamableAnimal _tamIfLabel_pam && _tamIfLabel_pam.isTame()
					&& !(entity instanceof TamableAnimal _ta && sourceentity instanceof LivingEntity _ownerI && _ta.isOwnedBy(_ownerI))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Accepts the ring only at level 9, or any time with the creative ring
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_internet == 9
						|| ((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					{
						// Taming needs a Player source; any other source still gets level 10 and
						// the rest of this branch.
						Entity _ent = entity;
						if (_ent instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
							_toTame.tame(_owner);
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// Once level is 10, a later ring from the owner lands in the first branch
						// above.
						_vars.level_internet = 10;
						_vars.markSyncDirty();
					}
					{
						if (sourceentity instanceof ServerPlayer _serverPlayer) {
							// An advancement id that isn't loaded gives null, and nothing is
							// awarded. Otherwise every remaining criterion is awarded, which
							// completes the advancement.
							AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_internet"));
							if (_adv != null) {
								AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String _criteria : _ap.getRemainingCriteria())
										_serverPlayer.getAdvancements().award(_adv, _criteria);
								}
							}
						}
					}
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								"\u00A7dInternet Explorer-Chan: \u00A7r\u00A7oSniff\u2026 I know I\u2019m a bit slow, and people tend to leave me in the dust for it\u2026 What you did means so much to me, I\u2019m eternally grateful!"),
								false);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7lInternet Explorer-Chan is now your waifu."), true);
					// Players with instabuild keep their ring, and the creative ring takes none.
					if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
							// Removes at most one diamond ring, searching the inventory and the
							// crafting grid slots. If none is found, nothing is removed and the
							// taming still stands.
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					// On the server the sound plays to nearby players with no one excluded; on the
					// client it plays only locally. Volume is 0.5 and pitch is 2.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
						}
					}
					// Particles are sent only from a ServerLevel: one crit, ten fireworks and five
					// hearts, the last two spread 0.6 on each axis.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
				} else {
					// Reached at any level other than 9 without the creative ring. This includes
					// level 10 or more when she isn't tamed by this player.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal("\u00A7dInternet Explorer-Chan: \u00A7r\u00A7oAre you trying to troll me? I don\u2019t find it funny!"),
								false);
				}
			}
		}
	}
}
