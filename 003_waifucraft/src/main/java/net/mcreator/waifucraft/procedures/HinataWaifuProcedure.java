/*
 * This handles a ring given to the entity. An owner already at level_hinata 10 or higher is told
 * the entity is already theirs, and an entity tamed by someone else is refused. Otherwise the
 * player must be at exactly level 9 or hold the creative ring. On acceptance the entity is tamed
 * to the player, level_hinata becomes 10 and the waifu_hinata advancement is completed. Messages,
 * a sound and particles follow, and a diamond ring is taken unless the player is in creative mode
 * or used the creative ring.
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

public class HinataWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		// Sound and particles are centred one block above the entity's feet.
		localx = entity.getX();
		localy = (entity.getY() + 1);
		localz = entity.getZ();
		// Examples: an owner at level 10 stops here, while an owner at level 9 falls through and
		// can still be accepted. An untamed entity clicked by a level-10 player holding a diamond
		// ring reaches the refusal message below.
		if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
				&& ((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))
						&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hinata >= 10)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else {
			if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
					&& !((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Only accepted at level 9, or with the creative ring in hand
				if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hinata == 9
						|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dHinata: §r§oThank you.. but.. my heart belongs to another."), false);
				} else {
					// Taming happens only when the clicker is a Player, but the level is set to 10
					// either way.
					if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
						_toTame.tame(_owner);
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.level_hinata = 10;
						_vars.markSyncDirty();
					}
					if (sourceentity instanceof ServerPlayer _player) {
						// The lookup yields null when no advancement with that id is loaded, and
						// the award is skipped. Otherwise every criterion not yet met is granted,
						// which completes it.
						AdvancementHolder advancement = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_hinata"));
						if (advancement != null) {
							AdvancementProgress ap = _player.getAdvancements().getOrStartProgress(advancement);
							if (!ap.isDone()) {
								for (String criteria : ap.getRemainingCriteria())
									_player.getAdvancements().award(advancement, criteria);
							}
						}
					}
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								"§dHinata: §r§oYou changed me! That is why I\'m not afraid to die protecting you! Because... I love you!"), false);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§lHinata is now your waifu."), true);
					// Removes at most one diamond ring. If none is carried, or when the
					// creative ring was used, nothing is removed.
					if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						// The creative ring is checked again from the main hand because the ring
						// branch also accepts it; the player's crafting grid is searched along
						// with the inventory.
						if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					if (world instanceof Level _level) {
						// With a null player argument, the server sound reaches everyone nearby,
						// including the clicker; on a client only a local sound plays, at volume
						// 0.5 and pitch 2.
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(localx, localy, localz),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
						} else {
							_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")),
									SoundSource.NEUTRAL, 0.5f, 2f, false);
						}
					}
					// One crit particle appears with no spread, then 10 fireworks and 5 hearts
					// scattered by 0.6 on each axis; the hearts alone get a speed of 1.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
				}
			}
		}
	}
}
