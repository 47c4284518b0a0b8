/*
 * Handles a marriage attempt with Megumin. The target first gets a short EFFECT_SELECTED instance,
 * then the player's megumin_infatuation from PLAYER_VARIABLES_CAPABILITY picks one of three
 * outcomes. Below 10, a value of exactly 9 or the creative ring in the main hand leads to several
 * steps: infatuation is set to 10, a tamable target goes through m_21828_, the adv_megumin
 * criteria are looped, two messages are sent, one ring is taken unless f_35937_ is set, and
 * EFFECT_JUST_MARRIED is applied. Any other value below 10 gets a not-ready line. At 10 or above
 * only an already-married notice is sent.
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

public class MeguminWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// If the capability is missing, orElse reads a fresh PlayerVariables, so the outcome
		// follows that object's default megumin_infatuation.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation < 10) {
			// marriage needs full infatuation, or the creative ring in the main hand
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation == 9
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					// Example: a player at 9 is lifted to 10, so later calls fail the outer check
					// and only get the already-married notice. If the capability is absent,
					// ifPresent skips both the write and the sync.
					double _setval = (double) 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.megumin_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					// Only a ServerPlayer reaches the server's advancement list, and the criteria
					// loop runs only while m_8193_ is false.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_megumin"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent(("\u00A7dMegumin: \u00A7r\u00A7oThe air is chilly, but my heart feels quite warm near you. I think I'll keep you.")),
							(false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7lMegumin is now your waifu.")), (true));
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
							// The predicate compares items only, so any WAIFU_RING stack matches
							// whatever its other data, and one item is requested.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMegumin: \u00A7r\u00A7oMy preparations are not yet complete.")), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("She's already your waifu!")), (true));
		}
	}
}
