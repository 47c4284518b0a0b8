/*
 * Handles a ring used on Nami, choosing the outcome from the player's stored Nami infatuation.
 * Exactly 9, or the creative ring in hand, does several things: it sets infatuation to 10, tames
 * Nami to the player, grants the Nami advancement and sends chat and action-bar lines. It also
 * takes one ordinary ring outside creative mode and applies the just-married effect. Below that,
 * without the creative ring, she only answers with a refusal line, and at 10 or more the player is
 * told she is already theirs.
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

public class NamiWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The short selected effect is applied on every call, whatever the outcome.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Each read falls back to a new PlayerVariables when the capability is absent, while
		// writes through ifPresent are then skipped.
		if (((WaifucraftModVariables.PlayerVariables) sourceentity
				.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).nami_infatuation < 10) {
			// Marriage succeeds at 9 infatuation or with the creative ring in hand
			if ((((WaifucraftModVariables.PlayerVariables) sourceentity
					.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).nami_infatuation == 9)
					|| ((sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == new ItemStack(WaifucraftModItems.WAIFU_RING_CREATIVE.get()).m_41720_())) {
				{
					// Infatuation is a double, so 8.5 misses the == 9 test; after this write of
					// 10, later calls land in the already-your-waifu branch.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nami_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Grants every criterion still outstanding so the advancement completes at once; a
				// completed one is left untouched.
				if (sourceentity instanceof ServerPlayer) {
					ServerPlayer _player = (ServerPlayer) sourceentity;
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_nami"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _plr2 && !_plr2.f_19853_.m_5776_())
					_plr2.m_5661_(
							new TextComponent(
									("\u00A7dNami: \u00A7r\u00A7oFinally I've found someone that I can laugh with, with all my heart.")),
							(false));
				if (sourceentity instanceof Player _plr3 && !_plr3.f_19853_.m_5776_())
					_plr3.m_5661_(new TextComponent(("\u00A7lNami is now your waifu.")), (true));
				// At most one ordinary ring is removed, matched by item type across the inventory
				// and the crafting slots.
				if (!((sourceentity instanceof Player _plrCldCrtv7 && _plrCldCrtv7.m_150110_().f_35937_))) {
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Both false flags make the 100-tick effect neither ambient nor visible.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(
							new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
			} else {
				if (sourceentity instanceof Player _plr21 && !_plr21.f_19853_.m_5776_())
					_plr21.m_5661_(
							new TextComponent(
									("\u00A7dNami: \u00A7r\u00A7oI bet that ring is worth a lot of berries!")),
							(false));
			}
		} else {
			if (sourceentity instanceof Player _plr17 && !_plr17.f_19853_.m_5776_())
				_plr17.m_5661_(new TextComponent(("She's already your waifu!")), (true));
		}
	}
}
