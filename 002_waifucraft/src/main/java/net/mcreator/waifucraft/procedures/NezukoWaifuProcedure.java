/*
 * Tries to make the clicked entity the clicker's waifu, based on the clicker's nezuko_infatuation
 * capability value. Below 10 it succeeds only at exactly 9 or with WAIFU_RING_CREATIVE from
 * m_21205_(). On success it raises infatuation to 10, tames the entity to a Player and awards
 * every remaining criterion of waifucraft:adv_nezuko. It then sends two messages, removes a ring
 * and applies EFFECT_JUST_MARRIED. Otherwise it reports confusion, or at 10 or more says she is
 * already the player's waifu.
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

public class NezukoWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Applied on every call, whether the attempt succeeds or not.
		if (entity instanceof LivingEntity _entity27)
			_entity27.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), 20, 0));
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation < 10) {
			// Infatuation is a double compared with ==, so 9 succeeds, while 8 or 9.5 end in the
			// confused message unless the creative ring is held.
			if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation == 9)
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nezuko_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Taming needs both a TamableAnimal target and a Player clicker; without them
				// infatuation is still raised to 10 but no owner is set.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					((TamableAnimal) _toTame).m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_nezuko"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Only while m_8193_() is false, every criterion from m_8219_() is awarded in
					// turn, so a repeated success adds nothing.
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, _criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dNezuko: \u00a7r\u00a7oI- I love y-you!"), false);
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7lNezuko is now your waifu."), true);
				// The ring is only consumed outside creative mode
				if (sourceentity instanceof Player _playerHasItem ? _playerHasItem.m_150110_().f_35937_ : false) {
				} else if (sourceentity instanceof Player _player && !_player.m_150110_().f_35937_) {
					// The predicate matches only WAIFU_RING items, and at most 1 matching item is
					// taken.
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
					((Player) sourceentity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, ((Player) sourceentity).f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity87)
					_entity87.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get()), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7d(Nezuko seems confused...)"), false);
			}
		} else {
			// At 10 or more infatuation nothing changes apart from the EFFECT_SELECTED applied at
			// the top.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), true);
		}
	}
}
