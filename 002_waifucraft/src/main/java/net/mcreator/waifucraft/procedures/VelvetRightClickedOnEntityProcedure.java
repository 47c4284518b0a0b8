/*
 * Handles a source entity interacting with a target entity by taking one branch in a fixed
 * priority order. The first is a refusal when the target is tame but not the source's. Next comes
 * a silent stop when another name has selected the target. Then come actions keyed to the item of
 * the stack from m_21205_ (ring, potion tag, saddle, one vanilla item), then a greeting when
 * m_6144_ is false, and otherwise a selection written into the source's player-variables
 * capability. All of it runs only when world.m_5776_() is false, and every branch except the last
 * calls m_6915_ on a player source.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class VelvetRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Every branch needs both entities, so a null on either side ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// A tame target refuses any source that m_21830_ does not accept as owner, and a
			// non-living source can never be tested as owner, so it is refused too.
			if ((entity instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_())
					&& !((entity instanceof TamableAnimal _tamIsOwned0 && sourceentity instanceof LivingEntity _livOwner0) && _tamIsOwned0.m_21830_(_livOwner0))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()))
					&& !(entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString())))) {
				// Reached when the target carries EFFECT_SELECTED and its stored "selector"
				// differs from the source's display string, so a target selected by one source is
				// held for it while the effect lasts.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING
					.get())
					|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE
							.get())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// Both ring variants route to VelvetWaifuProcedure, which decides from the
				// source's infatuation whether the target is tamed.
				VelvetWaifuProcedure.execute(entity, sourceentity);
			} else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions"))))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// Any stack in the waifucraft:potions item tag goes here, but
				// WaifuGivePotionProcedure acts further only for the bubbly item.
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42690_)) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				MonikaBookGiftProcedure.execute(world, entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// A target already carrying EFFECT_SELECTED gets no second greeting, and the
				// 20-tick effect applied below suppresses repeats for about a second.
				if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					VelvetGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, (int) 0));
				}
			} else {
				{
					// Final branch, taken when m_6144_ is true, stores 18.0 in selected_waifu for
					// this target.
					double _setval = 18.0;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Copies velvet_infatuation into the selected slot; a source without the
					// capability reads a fresh PlayerVariables default, and the ifPresent write
					// then does nothing.
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Tamed means infatuation of at least 10, the value VelvetWaifuProcedure sets
					// on marriage; for example 9.0 gives false and 10.0 gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The source's name is stored as selector so the second branch can block other
				// sources, and the 200-tick effect below keeps that lock ten times longer than the
				// greeting's.
				entity.getPersistentData().m_128359_("selector", ((sourceentity.m_5446_().getString())));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 200, (int) 0));
			}
		}
	}
}
