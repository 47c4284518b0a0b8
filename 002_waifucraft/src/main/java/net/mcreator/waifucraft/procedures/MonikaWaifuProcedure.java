/*
 * Tries to make Monika the clicking player's waifu when a ring is used. Below infatuation 10,
 * success needs exactly 9 or the creative ring. Success raises infatuation to 10, tames the
 * entity, completes the adv_monika advancement, sends two messages, consumes one ordinary ring
 * outside creative mode and applies EFFECT_JUST_MARRIED. At 10 or more only an "already" message
 * is shown.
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

public class MonikaWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			// Applied on every call, refusals included, so the entity counts as selected for 20
			// ticks.
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		}
		// Without the capability, orElse supplies a fresh PlayerVariables, so its default values
		// decide the branch.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation < 10) {
			// Example: infatuation 9 succeeds and becomes 10; 5 succeeds only with the creative
			// ring, otherwise the refusal message is sent.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation == 9
			 || ((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.monika_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Taming needs a Player source; any other source still raises infatuation but
					// leaves the entity untamed.
					Entity _toTame = entity;
					if (_toTame instanceof TamableAnimal _tamAn) {
						if (sourceentity instanceof Player _owner)
							_tamAn.m_21828_(_owner);
					}
				}
				if (sourceentity instanceof ServerPlayer _player) {
					// Awards every remaining criterion so the advancement completes at once; an
					// already finished one is left as is.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_monika"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI was planning to delete myself, but then I met you!"), false);
				}
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7lMonika is now your waifu."), true);
				}
				// Skipped when the player's abilities allow instant building, so creative players
				// keep their ring.
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						// The predicate matches only WAIFU_RING, and at most one item is removed,
						// the crafting slots included in the search.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				{
					Entity _ent = entity;
					// Lasts 100 ticks, not ambient and with particles hidden.
					if (_ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
				}
			} else {
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oMy infatuation value isn't high enough, silly!"), false);
				}
			}
		} else {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She's already your waifu!"), true);
			}
		}
	}
}
