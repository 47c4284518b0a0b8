/*
 * Handles a player's proposal to a Hex Maniac entity, based on the player's hex_maniac_infatuation
 * capability value. Below 10, a value of exactly 9 or a WAIFU_RING_CREATIVE in the main hand makes
 * the proposal succeed. On success, infatuation is set to 10 and synced, the entity is tamed to
 * the player, the adv_hex_maniac advancement is completed, messages are shown, a WAIFU_RING is
 * taken when the abilities flag is unset, and a 100-tick EFFECT_JUST_MARRIED is applied. Otherwise
 * she refuses, and at 10 or more the player is told she is already a waifu.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HexManiacWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The 20-tick EFFECT_SELECTED is applied on every call that gets past the null check,
		// whatever the outcome below.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Each read falls back to a fresh PlayerVariables when the capability is absent; in that
		// case the ifPresent write below does nothing, yet taming and rewards still run.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation < 10) {
			// proposal succeeds at infatuation 9 or when holding the creative ring
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation == 9
					|| (sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				// Writing exactly 10 sends later calls to the "already your waifu" branch, because
				// the outer test needs a value below 10.
				double setval = 10;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hex_maniac_infatuation = setval;
					capability.syncPlayerVariables(sourceentity);
				});
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_hex_maniac"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					// Criteria are awarded only while the progress is not complete, each remaining
					// one in turn.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dHex Maniac: \u00A7r\u00A7oHehehe\u2026 You are very weird, you know? I like that\u2026 I wouldn't mind spending more time with you\u2026"),
							(false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lHex Maniac is now your waifu."), (true));
				// The ring call runs only when the abilities flag is unset; it gets a predicate
				// matching WAIFU_RING items and a count of 1, so a creative ring is never the
				// target.
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					if (sourceentity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(WaifucraftModItems.WAIFU_RING.get()).m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dHex Maniac: \u00A7r\u00A7oS-sorry\u2026 You're not the one\u2026"), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
