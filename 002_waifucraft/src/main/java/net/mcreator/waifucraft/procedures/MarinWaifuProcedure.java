/*
 * Handles a ring used on Marin. It always marks the entity with EFFECT_SELECTED for 20 ticks, then
 * branches on the source's marin_infatuation. At 10 or more it only shows a message. At exactly 9,
 * or with the creative ring in the main hand, it raises infatuation to 10, tames the entity to a
 * Player source, completes the waifucraft:adv_marin advancement, sends messages, takes one ring
 * unless exempt and applies EFFECT_JUST_MARRIED. Any other value gets a rejection line.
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

public class MarinWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Each check repeats the capability read, and a source without the capability reads a
		// default PlayerVariables.
		if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation) >= 10) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("She's already your waifu!")), (true));
		} else if ((((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation) == 9)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
			{
				// Infatuation is set to exactly 10, the value both this code and the selection
				// code treat as married. For example, a creative ring used at infatuation 3 jumps
				// straight to 10.
				double _setval = 10;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.marin_infatuation = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (entity instanceof TamableAnimal _entity && sourceentity instanceof Player _player)
				_entity.m_21828_(_player);
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_marin"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding every remaining criterion completes the advancement; progress that is
				// already done is left alone.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if ((sourceentity instanceof Player _player) && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oThe ultimate form of love!")), (false));
			if ((sourceentity instanceof Player _player) && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7lMarin is now your waifu.")), (true));
			// This branch is empty when the player's m_150110_().f_35937_ flag is set, so such a
			// player keeps the ring.
			if ((sourceentity instanceof Player _player && _player.m_150110_().f_35937_)) {
			} else if (sourceentity instanceof Player _player && _player.m_21205_().m_41720_() != WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				// The predicate compares only the item type, so any WAIFU_RING stack matches
				// whatever its other data; the count of 1 limits how many are taken.
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
				// One item matching WAIFU_RING is cleared, unless the creative ring was used.
				_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The 100-tick EFFECT_JUST_MARRIED is created with both trailing boolean flags set to
			// false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oSeriously?")), (false));
		}
	}
}
