/*
 * Decides whether a ring makes a Hex Maniac the clicker's waifu. An owner whose level_hex is 10 or
 * above, and anyone clicking another player's waifu, get an action-bar message and nothing else.
 * Otherwise success needs level_hex of exactly 9 or the creative ring in the main hand. On success
 * the entity is tamed to the player, level_hex becomes 10, the advancement is completed, a diamond
 * ring may be used up, and sound and particles follow. Every other case gets a refusal line in
 * chat.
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

public class HexManiacWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Sound and particles are centred one block above the entity's feet, at the position read
		// before taming.
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// All three parts are needed: tame, owned by the clicker, and level_hex of at least 10. An
		// owner at level 9 falls through to the success branch, is tamed again and ends at 10.
		if (entity instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.isTame()
				&& entity instanceof TamableAnimal _toTamedTBO && sourceentity instanceof LivingEntity _tbo && _toTamedTBO.isOwnedBy(_tbo)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hex >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else {
			if (entity instanceof TamableAnimal _tamIsTame2 && _tamIsTame2.isTame()
					&& !(entity instanceof TamableAnimal _toTamedTBO2 && sourceentity instanceof LivingEntity _tbo2 && _toTamedTBO2.isOwnedBy(_tbo2))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Example: level_hex 8 with a diamond ring gets the refusal and keeps the ring;
				// level_hex 9 with a diamond ring, or any level with the creative ring, succeeds.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hex == 9
						|| ((sourceentity instanceof LivingEntity _entGetEquip ? _entGetEquip.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					{
						Entity _ent = entity;
						// Taming only happens when the clicker is a Player, but level_hex is still
						// set to 10 below.
						if (_ent instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
							_toTame.tame(_owner);
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.level_hex = 10;
						_vars.markSyncDirty();
					}
					if (sourceentity instanceof ServerPlayer _player) {
						// If the advancement is not registered, nothing is awarded. Otherwise
						// every remaining criterion is awarded at once, which completes it.
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_hex_maniac"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
					// The first message goes to chat; the second, with true, goes to the action
					// bar.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal(
										"\u00a7dHex Maniac: \u00a7r\u00a7oHehehe\u2026 You are very weird, you know? I like that\u2026 I wouldn't mind spending more time with you\u2026"),
								false);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00a7lHex Maniac is now your waifu."), true);
					// One diamond ring is removed from anywhere in the inventory, unless the
					// creative ring was used. Players in creative mode keep theirs.
					if (!(sourceentity instanceof Player _plr38 && _plr38.getAbilities().instabuild)) {
						if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(localx, localy, localz),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, 2);
						} else {
							_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL,
									(float) 0.5, 2, false);
						}
					}
					// All particles start from the same point and are sent only when the world is
					// a ServerLevel. That is one crit with no spread, ten fireworks spread 0.6
					// blocks on each axis, and five hearts with speed 1.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
				} else {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00a7dHex Maniac: \u00a7r\u00a7oS-Sorry\u2026 You're not the one\u2026"), false);
				}
			}
		}
	}
}
