/*
 * Handles a player's marriage attempt with a Mystia entity, where the player's mystia_infatuation,
 * held in a capability, chooses between marrying, a refusal line and an already-married notice.
 * Marriage needs infatuation of exactly 9 or the creative ring in the main hand. It then raises
 * the value to 10 and syncs it, ties the entity to the player, and grants every missing criterion
 * of the waifucraft:adv_mystia advancement. It also sends two messages, takes one regular ring
 * unless the player's ability flag is set, and gives the just-married effect.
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
import net.minecraft.world.level.ItemLike;

public class MystiaWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The 20-tick selection effect is applied on every call, whatever the outcome.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Reads use orElse, so a player without the capability is judged by a fresh
		// PlayerVariables, while the writes below use ifPresent and change nothing in that case.
		// Any value of 10 or more counts as already married.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).mystia_infatuation < 10) {
			// Marriage succeeds at infatuation 9, or at once with the creative ring in hand
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).mystia_infatuation == 9 || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					// With the creative ring the value jumps straight to 10 from any lower value,
					// so 4 becomes 10.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mystia_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame1 && sourceentity instanceof Player _tamer)
					_toTame1.m_21828_(_tamer);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_mystia"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// The award loop is skipped when the progress already reports the advancement
					// as done.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMystia: \u00A7r\u00A7oI- I'll do my best!"), (false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lMystia is now your waifu."), (true));
				// Only the regular WAIFU_RING is removed, at most one, matched by item. The
				// creative ring is never taken, and nothing is removed when the ability flag is
				// set.
				if (sourceentity instanceof Player _player ? _player.m_150110_().f_35937_ : false) {
				} else {
					if (sourceentity instanceof Player _pl)
						_pl.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifucraftModItems.WAIFU_RING.get()).m_41720_() == p.m_41720_(), 1, _pl.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMystia: \u00A7r\u00A7oThis was unexpected..."), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
