package net.mcreator.waifucraft.procedures;

import java.util.Iterator;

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

/**
 * Turns the clicked entity into the clicking player's waifu once that player's yuri_infatuation
 * reaches 10; below that it only gives a short line of dialogue.
 */
public class YuriWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Each read falls back to a fresh PlayerVariables when the capability is absent, so the
		// counter reads as that object's default value rather than failing.
		if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation) < 10) {
			// Nine points reached by other means, or holding the creative ring at any level, both
			// jump straight to 10.
			if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation) == 9 || ((sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_()
					: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				{
					// The counter is set to 10, not incremented, so the 10-point threshold is
					// reached in one step from 9 or from any value when using the creative ring.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yuri_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					// Awarding every remaining criterion grants the advancement, and the
					// completion check keeps a second marriage from re-awarding it.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_yuri"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						Iterator _iterator = _ap.m_8219_().iterator();
						while (_iterator.hasNext())
							_player.m_8960_().m_135988_(_adv, (String) _iterator.next());
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dYuri: \u00A7r\u00A7oAs far as I can remember, I've been perpetually petrified at the thought of speaking my mind to other people. I suppose I was terrified of their judgement. But you... You've been so incredibly patient with me. I feel like I can be myself around you."),
							false);
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lYuri is now your waifu."), true);
				// Only non-creative players pay one waifu ring; creative players keep theirs.
				if (!((sourceentity instanceof Player _plr) && _plr.m_150110_().f_35937_)) {
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((ItemLike) WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_((_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_()), (int) (1),
								_player.f_36095_.m_39730_());
					}
				}
				// Applied after the 20-tick selection effect, this lasts 100 ticks and has its
				// particles and icon hidden.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oErm..."), false);
			}
		} else {
			// At 10 or more the procedure changes nothing and only reports the existing bond.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), true);
		}
	}
}
