/*
 * Handles a proposal from sourceentity to entity, using the Kaguya infatuation counter kept in the
 * source's player-variables capability. The target first gets a short EFFECT_SELECTED instance. A
 * counter below 10 then leads either to marriage or to a refusal, and a counter of 10 or more only
 * tells the player she is already taken. Marriage needs the counter at exactly 9 or a
 * WAIFU_RING_CREATIVE in the main hand. It sets the counter to 10, tames the target, completes the
 * adv_kaguya advancement, sends two messages, takes one ring and marks the target with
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class KaguyaWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		// Both entities are used below, so a missing one ends the call with no effect at all.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the counter
		// is read from its default value instead of failing.
		if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).kaguya_infatuation < 10)) {
			// Example: a counter of 9 marries whatever is held; 8 marries only with the creative
			// ring in the main hand; 8 with anything else refuses and leaves the counter
			// unchanged.
			if (((sourceentity
					.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).kaguya_infatuation == 9)
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					double _setval = 10;
					// The value is written through ifPresent, so a source without the capability
					// stores nothing, yet the rest of the marriage still runs; syncPlayerVariables
					// sends the new value on.
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kaguya_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_kaguya"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Each criterion still open is awarded, which completes the advancement; an
					// advancement that is already done is left as it is.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dKaguya: \u00A7r\u00A7oA-Are you really... Confessing your feelings? I... I love you too, and I'd be happy to live out the rest of my life with you by my side!")),
								false);
				}
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7lKaguya is now your waifu.")), true);
				}
				{
					// Only players whose abilities flag f_35937_ is unset lose a ring. The removal
					// matches WAIFU_RING by item and takes at most one, so a proposal made with
					// the creative ring removes a plain ring only if one is carried.
					if (!(sourceentity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
						if (sourceentity instanceof Player _player) {
							final ItemStack _lastslotstack = new ItemStack((ItemLike) WaifucraftModItems.WAIFU_RING.get());
							_player.m_150109_().m_36022_(p -> _lastslotstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				// Lasts 100 ticks with both trailing flags false, unlike the default-flag instance
				// given at the start.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dKaguya: \u00A7r\u00A7oNo thanks. I don't think you're the right man for me.")), false);
				}
			}
		} else {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("She's already your waifu!")), true);
			}
		}
	}
}
