/*
 * Decides a ring proposal to Tohru from tohru_infatuation in the proposer's player capability.
 * Below 10, a value of exactly 9 or a held creative ring raises it to 10 and performs the
 * marriage: taming, completing waifucraft:adv_tohru, chat messages, ring removal and a short
 * just-married effect. Any other value below 10 gets a refusal. At 10 or more, the player is told
 * she is already theirs.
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

public class TohruWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A 20-tick EFFECT_SELECTED is set before any branch runs. Even a refused proposal
		// therefore blocks the greeting in TohruRightClikedOnEntityProcedure for one second.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Example: infatuation 8 with the normal ring is refused, and 9 marries. 9.5 is below 10
		// but not equal to 9, so it is refused unless the creative ring is held. 12 gets the
		// "already" message.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_infatuation < 10) {
			// Marriage needs infatuation 9 or the creative ring
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_infatuation == 9
					|| (sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					double _setval = 10;
					// Writing 10 here is what later calls read as married, and it also makes the
					// sneak-click's selected_waifu_tamed flag true.
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tohru_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal) {
					if (sourceentity instanceof Player _owner)
						((TamableAnimal) entity).m_21828_(_owner);
				}
				if (sourceentity instanceof ServerPlayer _player) {
					// Only a ServerPlayer reaches this block. The loop awards each criterion that
					// m_8219_ returns, and it is skipped when m_8193_ is true.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_tohru"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dTohru: \u00A7r\u00A7oYou're worth everything to me. I'll love you forever!")), false);
				}
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7lTohru is now your waifu.")), true);
				}
				// Removal is skipped when the Player's m_150110_().f_35937_ flag is set. Otherwise
				// one WAIFU_RING is taken, matched by item, so a creative ring is never removed
				// here.
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
					}
				}
				// Applies a 100-tick (five-second) JUST_MARRIED effect with both the ambient and
				// visible flags false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dTohru: \u00A7r\u00A7oI'm not really interested in humans.")), false);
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
