/*
 * Runs the ring proposal to Zelda, driven by the clicker's zelda_infatuation capability value.
 * Below 10 she accepts only at exactly 9 or when the creative ring is held. Acceptance sets the
 * value to 10, passes the clicker to m_21828_, grants the waifucraft:adv_zelda criteria, sends
 * chat lines, takes one WAIFU_RING and applies EFFECT_JUST_MARRIED. At 10 or above she only
 * answers that she is already the clicker's waifu.
 */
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ZeldaWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Applied on every call before the infatuation test, so even a refused or repeated
		// proposal marks her with EFFECT_SELECTED for 20 ticks.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation < 10) {
			// Worked example: infatuation 9 with the normal ring is accepted, 8 is refused, and 3
			// while holding WAIFU_RING_CREATIVE is still accepted, since the creative ring skips
			// the level test.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation == 9
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					// Writing exactly 10 makes the outer test fail on the next proposal and makes
					// a sneak selection report selected_waifu_tamed as true.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((WaifucraftModVariables.PlayerVariables) capability).zelda_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// award every remaining criterion of the Zelda advancement
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_zelda"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// The criteria loop runs only while m_8193_ is false.
					if (!_ap.m_8193_()) {
						Iterator _iterator = _ap.m_8219_().iterator();
						while (_iterator.hasNext())
							_player.m_8960_().m_135988_(_adv, (String) _iterator.next());
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oYou've done so many things for me... Your kindness only knows one equal: Your courage. I- I would be honored to be with you!"), (false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lZelda is now your waifu."), (true));
				// Removal is skipped when m_150110_().f_35937_ is true, and the predicate compares
				// items, so only a WAIFU_RING stack matches; a held WAIFU_RING_CREATIVE is not
				// taken by it.
				if (!(sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150110_().f_35937_) && sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// With the ambient and visible flags both false, the 100-tick EFFECT_JUST_MARRIED
				// shows no particles.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oU-um, I'm sorry, but I'm a princess... I can't just marry anybody!"), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
