/*
 * Runs a marriage attempt with Ram, with entity as the target and sourceentity as the player. The
 * player's ram_infatuation value in the player-variables capability decides the result. A value of
 * 10 or more only reports that she is already taken. Exactly 9, or WAIFU_RING_CREATIVE as the item
 * from m_21205_, sets the value to 10 and syncs it, passes the player to m_21828_ on the target,
 * grants the waifucraft:adv_hinata criteria, sends her reply, removes one WAIFU_RING and applies
 * EFFECT_JUST_MARRIED. Any other value gets a refusal.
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

public class RamWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The 20-tick, amplifier 0 EFFECT_SELECTED is applied before any check, so the target is
		// marked even when the attempt ends early or is refused.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Reads fall back to a fresh PlayerVariables when the capability is absent, so they never
		// fail. A stored 10 takes this branch and returns before anything changes.
		if (!(sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation < 10)) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
			return;
		}
		// marriage needs 9 infatuation or the creative ring in the main hand
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation == 9
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
			{
				// 10.0 is the value that makes the check above return early on every later
				// attempt.
				double _setval = 10.0;
				// ifPresent writes and syncs only when the capability exists; without it the value
				// stays unchanged even though the reads above still succeed.
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ram_infatuation = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.m_21828_(_owner);
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_hinata"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Each criterion listed by m_8219_ is passed to m_135988_, and this happens
					// only while m_8193_ reports false.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dRam: \u00A7r\u00A7oYou seem to be the greatest in all of the land. Starting tonight, I can stay with you to help you with your tasks.")), (false));
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7lRam is now your waifu."), true);
			if (!(sourceentity instanceof Player _plr00 && _plr00.m_150110_().f_35937_)) {
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
					// The predicate compares items only, so one item is removed from any
					// WAIFU_RING stack. The whole step is skipped when f_35937_ is set.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7dRam: \u00A7r\u00A7oI'm not interested."), (false));
		}
	}
}
