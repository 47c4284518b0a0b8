/*
 * Handles a ring offered to Zero Two. Every call first refreshes EFFECT_SELECTED for 20 ticks,
 * then branches on the player's zerotwo_infatuation. At 10 or more it only shows a status notice.
 * Below 10 it completes only when infatuation is exactly 9 or the held item is
 * WAIFU_RING_CREATIVE, and otherwise shows a refusal line. Completion sets infatuation to 10,
 * tames the entity to the player through m_21828_, awards every missing criterion of
 * waifucraft:adv_zero_two, shows two lines, may remove one WAIFU_RING, and applies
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ZeroTwoWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zerotwo_infatuation < 10) {
			// Examples: infatuation 9 with the regular ring completes; 8 with the regular ring is
			// refused; 3 with the creative ring completes. A value like 9.5 is below 10 but not
			// equal to 9, so it is refused unless the creative ring is held.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zerotwo_infatuation == 9
					|| ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE
							.get()) {
				{
					// Once this is 10, later calls land in the final else, the greeting switches
					// to its top band, and selection marks selected_waifu_tamed true.
					final double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.zerotwo_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// The advancement is granted only to a ServerPlayer. When m_8193_ is false, each
				// criterion returned by m_8219_ is passed to m_135988_.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_zero_two"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oYou're a part of me. I'm a part of you. I'll never let you go!")),
							(false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7lZero Two is now your waifu.")), (true));
				// Removal is skipped when m_150110_().f_35937_ is true. The predicate matches only
				// WAIFU_RING with a count of 1, so a completion made while holding the creative
				// ring still removes a regular ring found elsewhere in the inventory.
				if (!(sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// This lasts 100 ticks; the two trailing false arguments are passed to the
				// MobEffectInstance constructor.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oWhat's the point? You're all going to die anyway.")), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_((new TextComponent("She's already your waifu!")), (true));
		}
	}
}
