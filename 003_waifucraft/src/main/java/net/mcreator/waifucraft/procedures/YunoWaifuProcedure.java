/*
 * Handles giving Yuno a diamond or creative ring. It checks, in order, whether she is already this
 * player's waifu, belongs to another player, or whether the player is not ready yet. If none
 * applies, it tames her to the player and sets the player's Yuno level to 10. It also grants the
 * waifu_yuno advancement, may take one diamond ring, and plays a sound with particles at her
 * position.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.ChatFormatting;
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

public class YunoWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Effects are placed one block above Yuno's feet.
		y = entity.getY() + 1;
		z = entity.getZ();
		// "Already your waifu" requires three things: she is tamed, owned by this player, and the
		// player's level is 10 or more. An owner below level 10 falls through to the later checks.
		if ((entity instanceof TamableAnimal _tamIs ? _tamIs.isTame() : false)
				&& ((entity instanceof TamableAnimal _tamA && sourceentity instanceof LivingEntity _livEnt && _tamA.isOwnedBy(_livEnt)) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuno) >= 10)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof TamableAnimal _tamIs ? _tamIs.isTame() : false)
				&& !(entity instanceof TamableAnimal _tamA && sourceentity instanceof LivingEntity _livEnt && _tamA.isOwnedBy(_livEnt))) {
			// Reached when she is tamed and owned by someone else; nothing changes.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuno) == 9)
				&& !(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
			// Reached when the level is not exactly 9 and the main hand is not the creative ring.
			// For example, level 5 with a diamond ring shows this line, level 9 with a diamond
			// ring reaches the tame branch, and a creative ring reaches it at any level.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((ChatFormatting.LIGHT_PURPLE + "" + "" + "Yuno: " + ChatFormatting.RESET + ChatFormatting.ITALIC + "" + "Sweetie, it's not time yet.")), false);
		} else {
			// Taming needs the source to be a Player; the level and reward steps below still run
			// if it is not.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Level 10 makes later ring clicks by the owner stop at the first branch.
				_vars.level_yuno = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// The advancement may be missing from the server's set, so null is checked; every
				// remaining criterion is awarded, which completes it.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_yuno"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(
								(ChatFormatting.LIGHT_PURPLE
										+ "" + ("Yuno: " + ChatFormatting.RESET + ChatFormatting.ITALIC + "" + "I was practically dead, but you gave me a future. You are my hope in life, but if it won't come true then I will die for you, and even in death I will chase after you."))),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((ChatFormatting.BOLD + "" + "Yuno is now your waifu.")), true);
			// Players not in creative mode give up one diamond ring, taken from the inventory or
			// the crafting grid, unless they used the creative ring.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get())
				_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(WaifucraftModItems.DIAMOND_RING.get()).getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			// On the server the sound goes to nearby players with no one excluded; on a client it
			// plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			// Three server-side bursts: 1 crit at the point, 10 fireworks spread 0.6 on each axis,
			// and 5 hearts with speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
