/*
 * Sends a player's right-click on a Bowsette, on the server, to exactly one outcome, checked in
 * order. She refuses when tamed by someone else, does nothing when another name has selected her,
 * and otherwise handles a held ring, potion or saddle. With none of these, she greets the player
 * or, when m_6144_ returns true, becomes selected. Selecting copies her data into the player's
 * variables and puts a "selector" name and EFFECT_SELECTED on her, which later clicks check.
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

public class BowsetteRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity selected_waifu = null;
		if (!world.m_5776_()) {
			// The ownership test runs only on tamed targets. An untamed Bowsette, or one the
			// clicker owns, falls through to the later checks, so a ring, potion or saddle has no
			// effect on one tamed by another player.
			if ((entity instanceof TamableAnimal _ent ? _ent.m_21824_() : false) && !((entity instanceof TamableAnimal _ownee && sourceentity instanceof LivingEntity _livEnt ? _ownee.m_21830_(_livEnt) : false))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), true);
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !(entity.getPersistentData().m_128461_("selector")).equals((sourceentity.m_5446_().getString()))) {
				// This runs when she has EFFECT_SELECTED and her stored "selector" differs from
				// the clicker's m_5446_().getString(). The click then only calls m_6915_ and does
				// nothing else.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
					|| ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				BowsetteWaifuProcedure.execute(entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else {
				if (!sourceentity.m_6144_()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					// The 20-tick EFFECT_SELECTED added below makes repeat clicks within that
					// second skip the greeting. "selector" is not written on this path.
					if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)) {
						BowsetteGreetingProcedure.execute(sourceentity);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				} else {
					{
						// 26 is written into selected_waifu as given. Each of the three values
						// sits in its own block so each lambda captures an effectively final
						// _setval, and each write calls syncPlayerVariables on its own.
						double _setval = 26;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_infatuation = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// selected_waifu_tamed uses the same threshold of 10 as the greeting's top
						// tier.
						boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation >= 10;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_tamed = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Storing the clicker's name lets the selected-by-another check tell this
					// player apart from others. The 200-tick effect keeps that check active for 10
					// seconds.
					entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			}
		}
	}
}
