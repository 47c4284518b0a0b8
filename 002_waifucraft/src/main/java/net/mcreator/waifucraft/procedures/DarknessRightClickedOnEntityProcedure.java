/*
 * Routes a right-click on Darkness, and runs only when world.m_5776_() is false. The branches are
 * tried in order. A TamableAnimal that passes m_21824_ but fails m_21830_ against the clicker gets
 * the "She belongs to someone else" notice. An entity that passes the m_21023_ test for
 * EFFECT_SELECTED under a different "selector" string gets only the m_6915_ call. A held waifu
 * ring goes to DarknessWaifuProcedure, a potions-tagged item to WaifuGivePotionProcedure and a
 * saddle to WaifuRideProcedure. Any other item either greets or selects, depending on m_6144_, and
 * every branch except the selecting one calls m_6915_ on a Player.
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

public class DarknessRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()
					&& !(entity instanceof TamableAnimal _tamOwned && sourceentity instanceof LivingEntity _livOwner && _tamOwned.m_21830_(_livOwner))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), true);
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString()))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (!(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING.get())
					&& !(((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				// Potions are matched by the waifucraft:potions tag and the saddle by exact item,
				// so the tag test wins if an item fits both.
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					WaifuGivePotionProcedure.execute(world, entity, sourceentity);
				} else if (((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					WaifuRideProcedure.execute(entity, sourceentity);
				} else {
					if (!sourceentity.m_6144_()) {
						if (sourceentity instanceof Player _player)
							_player.m_6915_();
						// The greeting is skipped when the entity passes the EFFECT_SELECTED test,
						// and the 20-tick (one-second) instance added next is that same effect.
						if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
							DarknessGreetingProcedure.execute(sourceentity);
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
						}
					} else {
						{
							// Each of the three writes here runs inside ifPresent and syncs
							// separately, while the reads use orElse, so with no capability the
							// values are computed but never stored. The value 22 is written as it
							// stands.
							double _setval = 22;
							sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.selected_waifu = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						{
							double _setval = sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())
									.darkness_infatuation;
							sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.selected_waifu_infatuation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						{
							// Uses the same threshold of 10 as the top greeting tier, so for
							// example infatuation 9.5 gives false.
							boolean _setval = sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())
									.darkness_infatuation >= 10;
							sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.selected_waifu_tamed = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						// This selector string, together with the 200-tick (ten-second)
						// EFFECT_SELECTED instance below, matches both conditions checked by the
						// earlier selector branch.
						entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
					}
				}
			} else {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				DarknessWaifuProcedure.execute(entity, sourceentity);
			}
		}
	}
}
