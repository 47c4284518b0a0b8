/*
 * Marries the target to the source when the source's velvet_infatuation is below 10 and either
 * equals exactly 9 or the stack from m_21205_ holds WAIFU_RING_CREATIVE. Marriage sets infatuation
 * to 10, tames the target to a Player source, completes the adv_velvet advancement, sends chat
 * lines, removes one ring unless the f_35937_ ability flag is set, and applies
 * EFFECT_JUST_MARRIED. Any other value below 10 yields a refusal line, and 10 or more yields an
 * already-married notice.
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

public class VelvetWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Applied before any check, so every call marks the target with a 20-tick EFFECT_SELECTED,
		// even when the proposal is refused.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, (int) 0));
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation < 10) {
			// For example, infatuation 7 with the normal ring gives the refusal, while 7 with the
			// creative ring, or 9 with either ring, marries.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))
					.velvet_infatuation == 9 || (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE
							.get())) {
				{
					// Setting exactly 10 sends later calls to the already-married branch and makes
					// the caller's selected_waifu_tamed test true.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.velvet_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_velvet"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// When m_8193_ is false, each criterion from m_8219_ is awarded through
					// m_135988_, otherwise nothing is awarded.
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dVelvet: \u00A7r\u00A7o...I\u2019m a selfish person. I\u2019ve trampled cities, destroyed towns, killed and devoured people\u2026 And yet, I still want more. I want to live a simple, happy life with you by my side."),
							(false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lVelvet is now your waifu."), (true));
				// The ring is taken only when f_35937_ is false; the predicate matches any stack
				// of the same item and the count 1 caps removal at one ring.
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((WaifucraftModItems.WAIFU_RING.get()));
						_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
					}
				}
				// EFFECT_JUST_MARRIED lasts 100 ticks, with both flags after the amplifier set to
				// false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), (int) 100, (int) 0, (false), (false)));
			} else if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"\u00A7dVelvet: \u00A7r\u00A7oEven if I wanted to marry you, I don\u2019t think I deserve happiness after everything I\u2019ve done so far."),
						(false));
		} else {
			// Reached at infatuation 10 or more, so the ring is kept and only this notice is sent.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
