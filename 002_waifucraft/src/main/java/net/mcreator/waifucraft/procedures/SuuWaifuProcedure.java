/*
 * Handles a ring used on Suu, reached from the ring branch of SuuRightClickedOnEntityProcedure. It
 * first applies a 20-tick EFFECT_SELECTED, then branches on the clicker's suu_infatuation. At 10
 * or more it only reports that she is already the waifu. At exactly 9, or with the creative ring
 * in the main hand, it raises the value to 10, tames the entity, completes the waifucraft:adv_suu
 * advancement, sends two messages, takes a ring and applies EFFECT_JUST_MARRIED. Any other value
 * gets a refusal line.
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

public class SuuWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// If the capability is absent, the orElse fallback supplies a fresh PlayerVariables for
		// the reads here.
		if ((((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation) >= 10) {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
			}
		} else if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation == 9
				|| (sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
			// The equality test means 8 or lower is refused unless the creative ring is held.
			// Setting 10 makes later ring uses hit the first branch.
			double _setval = 10;
			sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.suu_infatuation = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
			// Taming needs both a TamableAnimal target and a Player source; otherwise this step is
			// skipped while the rest still runs.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.m_21828_(_owner);
			if ((sourceentity instanceof ServerPlayer _player) && !_player.f_19853_.m_5776_()) {
				ResourceLocation _adv = new ResourceLocation("waifucraft:adv_suu");
				Advancement _advancement = _player.f_8924_.m_129889_().m_136041_(_adv);
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_advancement);
				// Awards each criterion still remaining, and only when m_8193_ is false for this
				// advancement.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_advancement, criteria);
				}
			}
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dSuu: \u00A7r\u00A7oSuu will forever stay by master's side, and when master and Suu will die, they will become part of the fertile soil and the sea and rain, becoming together in the truest sense!"),
							(false));
			}
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lSuu is now your waifu."), (true));
			}
			// Skipped when the player's abilities f_35937_ flag is set. Otherwise m_36022_ removes
			// at most 1 item whose item equals WAIFU_RING.
			if (!(sourceentity instanceof Player && ((Player) sourceentity).m_150110_().f_35937_) && sourceentity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((WaifucraftModItems.WAIFU_RING.get()));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Applied after the messages and ring removal; it runs for 100 ticks with both
			// trailing flags false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
		} else {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oMarriage? Suu doesn't know that word. Is it a game? Can Suu eat it?"), (false));
			}
		}
	}
}
