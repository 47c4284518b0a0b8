/*
 * Handles a ring use on Rem. Below rem_infatuation 10 it either completes the marriage or refuses,
 * and at 10 or more it only reports that she is already the player's waifu. The marriage happens
 * when infatuation is exactly 9 or the held item is the creative ring. It sets infatuation to 10,
 * tames the entity to the player, grants the waifucraft:adv_rem advancement, sends two messages,
 * removes one plain ring unless the player's m_150110_().f_35937_ flag is set, and applies
 * EFFECT_JUST_MARRIED.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RemWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Applied before any check, so the 20-tick EFFECT_SELECTED is set even when the proposal
		// is refused or she is already married.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Example: infatuation 5 with the plain ring is refused, 5 with the creative ring marries,
		// 9 with either ring marries, and 12 gets the already-married message.
		if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).rem_infatuation < 10) {
			// Marriage succeeds at infatuation 9 or with the creative ring
			if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).rem_infatuation == 9
					|| ((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_))
							.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					// Setting 10 sends later ring uses into the already-married branch and makes
					// the selection code's >= 10 test report tamed.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rem_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Awards each criterion still listed by m_8219_, and skips the loop when m_8193_
				// reports the advancement already done.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_rem"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("§dRem: §r§oNo matter what happens, when no one else believes in you, when you don't believe in yourself, I will believe in you!"),
							(false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§lRem is now your waifu."), (true));
				// The predicate matches only WAIFU_RING items, so a creative ring is never taken
				// here; with the flag set nothing is removed at all.
				if (!(sourceentity instanceof Player _execPlayer && _execPlayer.m_150110_().f_35937_)) {
					if (sourceentity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(WaifucraftModItems.WAIFU_RING.get()).m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// EFFECT_JUST_MARRIED lasts 100 ticks at amplifier 0, with the ambient and visible
				// flags both false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dRem: §r§oHow do I know you're not a witch cultist?"), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
