/*
 * Decides what a right-click on Nami does, testing cases in a fixed priority order on the server
 * only. A tamed Nami owned by someone else refuses. A selected effect set by a different player
 * blocks her. Otherwise the main-hand item picks the marriage, potion-gift or riding procedure,
 * each given the same two entities. With none of those items, sneaking copies Nami's infatuation
 * into the player's selected-waifu capability fields and marks her selected, while a plain click
 * plays a greeting. Most branches first close the player's open container screen.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NamiRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Client calls stop here, so capability writes and messages happen once, on the server.
		if (world.m_5776_()) {
			return;
		}
		// Rejects only a tamed Nami whose owner is not the clicker; an untamed one, or one owned
		// by the clicker, falls through.
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()
				&& !(((entity instanceof TamableAnimal _tam) && (sourceentity instanceof LivingEntity _ent) && _tam.m_21830_(_ent)))) {
			if (sourceentity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_())
				_plr0.m_5661_(new TextComponent(("She belongs to someone else")), (true));
			if (sourceentity instanceof Player) {
				Player _player = (Player) sourceentity;
				_player.m_6915_();
			}
		} else if ((entity instanceof LivingEntity _livEnt0
				&& _livEnt0.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())))
				&& !((entity.getPersistentData().m_128461_("selector")).equals(sourceentity.m_5446_().getString()))) {
			// Reached when Nami has the selected effect and her stored selector name differs from
			// the clicker's display name, so another player's selection locks her until the effect
			// expires.
			if (sourceentity instanceof Player) {
				Player _player = (Player) sourceentity;
				_player.m_6915_();
			}
		} else if (((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == new ItemStack(WaifucraftModItems.WAIFU_RING.get()).m_41720_())
				|| ((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == new ItemStack(WaifucraftModItems.WAIFU_RING_CREATIVE.get()).m_41720_())) {
			// Rings are tested before potions and saddles, so holding either ring always routes to
			// the marriage logic.
			if (sourceentity instanceof Player) {
				Player _player = (Player) sourceentity;
				_player.m_6915_();
			}
			NamiWaifuProcedure.execute(entity, sourceentity);
		} else if ((sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
			if (sourceentity instanceof Player) {
				Player _player = (Player) sourceentity;
				_player.m_6915_();
			}
			WaifuGivePotionProcedure.execute(world, entity, sourceentity);
		} else if ((sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == new ItemStack(WaifucraftModItems.WAIFU_SADDLE.get()).m_41720_()) {
			if (sourceentity instanceof Player) {
				Player _player = (Player) sourceentity;
				_player.m_6915_();
			}
			WaifuRideProcedure.execute(entity, sourceentity);
		} else {
			if (sourceentity.m_6144_()) {
				// Shift-click stores Nami as the player's selected waifu
				{
					double _setval = 13;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = ((WaifucraftModVariables.PlayerVariables) sourceentity
							.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).nami_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Tamed from 10 up: an infatuation of 9 stores false, 10 stores true.
					boolean _setval = ((WaifucraftModVariables.PlayerVariables) sourceentity
							.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).nami_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The stored display name is what the second branch compares against, and the
				// 200-tick effect keeps that lock for ten seconds.
				entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			} else {
				if (sourceentity instanceof Player) {
					Player _player = (Player) sourceentity;
					_player.m_6915_();
				}
				// Greets only when no selected effect is active, and the 20-tick effect applied
				// after it holds off repeat greetings for a second.
				if (!((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get()))))) {
					NamiGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			}
		}
	}
}
