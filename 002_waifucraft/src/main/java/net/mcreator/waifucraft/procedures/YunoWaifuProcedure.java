/*
 * Tries to make Yuno the waifu of sourceentity, based on yuno_infatuation in the player's
 * capability, where 10 marks the bond. If infatuation is below 10 and equals 9, or the creative
 * ring is in hand, it completes the bond. It sets infatuation to 10, passes the entity to
 * m_21828_, awards every open criterion of waifucraft:adv_yuno, sends two messages, removes one
 * ring and applies EFFECT_JUST_MARRIED. Other values below 10 only get a not-yet reply, and values
 * of 10 or more get an already-yours message.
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

public class YunoWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A 20-tick EFFECT_SELECTED is applied on every call that passes the null check, whatever
		// branch follows.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuno_infatuation < 10) {
			// Worked cases: infatuation 3 with the normal ring gives the not-yet reply.
			// Infatuation 9 with the normal ring, or any value below 10 with the creative ring,
			// completes the bond.
			if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuno_infatuation == 9)
					|| ((sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				double _setval2 = (double) 10;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yuno_infatuation = _setval2;
					capability.syncPlayerVariables(sourceentity);
				});
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Criteria are awarded only if m_8193_() on the progress is false. This needs a
				// ServerPlayer for f_8924_ and m_8960_, so for any other source the advancement
				// step is skipped.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_yuno"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criterion : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criterion);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dYuno: \u00A7r\u00A7oI was practically dead, but you gave me a future. You are my hope in life, but if it won't come true then I will die for you, and even in death I will chase after you."),
							false);
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lYuno is now your waifu."), true);
				// The predicate matches only WAIFU_RING, with a count of 1, so the creative ring
				// is never removed here. The removal is skipped entirely when m_150110_().f_35937_
				// is true.
				if (!(sourceentity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					if (sourceentity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(WaifucraftModItems.WAIFU_RING.get()).m_41720_() == p.m_41720_(), 1,
										_player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oSweetie, it's not time yet."), false);
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), true);
		}
	}
}
