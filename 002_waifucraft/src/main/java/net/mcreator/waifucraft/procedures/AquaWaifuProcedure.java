/*
 * Handles a proposal to Aqua, where the player's aqua_infatuation from PLAYER_VARIABLES_CAPABILITY
 * picks one of three outcomes. Below 10, a value of exactly 9, or a held WAIFU_RING_CREATIVE from
 * m_21205_, marries her. The value is set to 10 and synced, and a TamableAnimal target is passed
 * the player through m_21828_. Each criterion of waifucraft:adv_aqua goes to m_135988_, two
 * messages are sent, m_36022_ is called for WAIFU_RING and a 100-tick EFFECT_JUST_MARRIED is
 * applied. Lower values get a refusal line, and 10 or more gets a notice.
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

public class AquaWaifuProcedure {

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// EFFECT_SELECTED is applied for 20 ticks on every call, before any infatuation check, so
		// a refused or repeated proposal still shows it.
		if (entity instanceof LivingEntity _living13)
			_living13.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// When the capability is missing, orElse yields a fresh PlayerVariables, so the checks
		// read its default value while the ifPresent write below does nothing.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation < 10) {
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation == 9
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					double _setval = (double) 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.aqua_infatuation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				// Only a TamableAnimal target paired with a Player source is passed the owner.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_aqua"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// The criteria loop is skipped once m_8193_ reports true for this progress.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oI'd like you to worship me forever!"), false);
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lAqua is now your waifu."), true);
				{
					// The ring call is skipped for a player whose m_150110_().f_35937_ is set;
					// otherwise m_36022_ gets a predicate matching WAIFU_RING and a count of 1.
					if (!(sourceentity instanceof Player _plr5 && _plr5.m_150110_().f_35937_)) {
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(WaifucraftModItems.WAIFU_RING.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (entity instanceof LivingEntity _living39)
					_living39.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
			} else {
				// Reached for values below 9 when the creative ring is not held; nothing is
				// stored.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oCut it out!"), false);
			}
		} else {
			// Reached once aqua_infatuation is 10 or more, and nothing is changed.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), true);
		}
	}
}
