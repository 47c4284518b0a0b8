/*
 * Handles a proposal from sourceentity to entity. It reads darkness_infatuation from the source's
 * player-variables capability. Below 10, the proposal either succeeds or is refused; success needs
 * infatuation of exactly 9 or the creative ring held. Success sets infatuation to 10 and syncs it,
 * tames the target to a player source, completes an advancement, sends messages, consumes one ring
 * and gives the target a just-married effect. At 10 or above, only a notice is shown.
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

public class DarknessWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// This runs before any branch, so even a refused or repeated proposal gives the target a
		// 20-tick, amplifier-0 selected effect.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// A source without the capability reads a fresh PlayerVariables here, and the later
		// ifPresent write does nothing for it. For example, infatuation 5 with the creative ring
		// succeeds, 5 without it is refused, and 10 gets the already-married notice.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).darkness_infatuation < 10) {
			// The proposal succeeds at infatuation 9 or when holding the creative ring
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).darkness_infatuation == 9
					|| (sourceentity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					double _setval = 10;
					// Storing 10 before anything else means a second proposal lands in the final
					// else branch. syncPlayerVariables pushes the new value out.
					sourceentity
							.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.darkness_infatuation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (entity instanceof TamableAnimal _entity && sourceentity instanceof Player _owner)
					_entity.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					// Every criterion the progress still reports is awarded, so the advancement
					// completes; the loop is skipped when it is already done.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_darkness"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dDarkness: \u00A7r\u00A7oFinally! I've been waiting for you to propose since forever! Now we can live the greatest fantasy of all: domestic abuse!"),
							(false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent(("\u00A7lDarkness is now your waifu.")), (true));
				// Sources whose abilities flag is set keep their ring. Other players lose at most
				// one WAIFU_RING, matched by item alone.
				if (!(sourceentity instanceof Player _plr1312 && _plr1312.m_150110_().f_35937_)) {
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				// The target gets a 100-tick just-married effect with the ambient and particle
				// flags off.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent(
									("\u00A7dDarkness: \u00A7r\u00A7oSorry, I don\'t think you\'re the right man for me. You seem a bit too... how could I put it? Nice and respectful?")),
							(false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(("She's already your waifu!")), (true));
		}
	}
}
