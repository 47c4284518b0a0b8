/*
 * Routes a right-click on Tohru through an if-else chain, and the first branch that matches wins.
 * Either ring goes to TohruWaifuProcedure, items tagged waifucraft:potions go to
 * WaifuGivePotionProcedure and the saddle goes to WaifuRideProcedure. A sneak-click writes
 * selection state into the clicker's capability, and any other click plays a greeting. The
 * EFFECT_SELECTED effect on Tohru is shared state: together with the "selector" string in her
 * persistent data, it locks out other players and also throttles greetings.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TohruRightClikedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// Another player currently has her selected
			if (entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) && !entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((sourceentity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
					|| (sourceentity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				TohruWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (sourceentity.m_6144_()) {
				// Sneak-click selects Tohru for this player
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The three writes happen in separate ifPresent blocks, and each one syncs on
					// its own. If the capability is absent, none of them runs and the orElse
					// defaults are only read.
					capability.selected_waifu = 8;
					capability.syncPlayerVariables(sourceentity);
				});
				{
					double _setval = ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_infatuation);
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// The tamed flag uses the same threshold as TohruWaifuProcedure: infatuation 9
					// gives false, and 10 or more gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The check at the top compares against this stored name string, so both places
				// must read m_5446_ the same way.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				// The 200-tick effect keeps the selection for ten seconds. While it lasts, other
				// players land in the first branch, and this player's plain clicks skip the
				// greeting.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			} else {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// After the greeting, the 20-tick effect acts as a one-second throttle. A second
				// plain click within that time finds the effect and does nothing beyond the
				// m_6915_ call.
				if (!(entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
					TohruGreetingProcedure.execute(world, entity, sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			}
		}
	}
}
