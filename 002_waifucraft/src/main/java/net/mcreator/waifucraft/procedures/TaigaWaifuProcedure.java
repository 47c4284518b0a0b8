/*
 * Handles a player's proposal to the Taiga entity, keyed on the player's taiga_infatuation from
 * the player-variables capability. Below 10, an infatuation of exactly 9 or a held
 * WAIFU_RING_CREATIVE takes the marriage path. On that path the value becomes 10 and is synced, a
 * TamableAnimal entity gets m_21828_ with the player, the adv_taiga criteria are passed on, a
 * WAIFU_RING may be taken and EFFECT_JUST_MARRIED is applied. Other values below 10 get a refusal,
 * and 10 or more gets the already-married notice.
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

public class TaigaWaifuProcedure {

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Applied before any check, so every proposal gives the entity a 20-tick, amplifier-0
		// EFFECT_SELECTED instance, even a rejected or repeated one.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Without the capability, orElse reads a new PlayerVariables, and the ifPresent write
		// below does not run.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation < 10) {
			// Example: at 9 this passes, and at 4 it passes only with WAIFU_RING_CREATIVE in the
			// main hand; a non-living source is tested with ItemStack.f_41583_.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation == 9 || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.taiga_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_taiga"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTaiga: \u00a7r\u00a7oW-would you like to be MY dog forever?"), (false));
				if (sourceentity instanceof Player _player && !((Player) sourceentity).f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7l" + "Taiga is now your waifu."), (true));
				// Unless f_35937_ is set, one WAIFU_RING is removed, matched by item alone, so the
				// creative ring used to propose is not the item matched.
				if (!(sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTaiga: \u00a7r\u00a7oS-shut up! No way!"), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !((Player) sourceentity).f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
