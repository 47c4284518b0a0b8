/*
 * Handles a right-click on the Yuno entity by sourceentity, and only while world.m_5776_() is
 * false. It picks exactly one branch, in fixed priority order. First, a refusal when the entity
 * has another owner. Next, a skip while another source's selection is active. Then the held item
 * is routed to the ring, potion or saddle procedure. Otherwise, m_6144_() chooses between
 * selecting Yuno in the player's capability and a one-time greeting.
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
import net.minecraft.world.level.LevelAccessor;

public class YunoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// Refuses only when m_21824_() is true and m_21830_ is false for the source as owner.
			// An entity for which m_21824_() is false falls through to the later branches.
			if (((entity instanceof TamableAnimal _tamIsTamedBy)
					&& (_tamIsTamedBy.m_21824_() && !((entity instanceof TamableAnimal _tamEnt1 && sourceentity instanceof LivingEntity _owner) && _tamEnt1.m_21830_(_owner))))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), true);
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED
					.get())) && !(entity.getPersistentData().m_128461_("selector")).equals(sourceentity.m_5446_().getString()))) {
				// Reached when EFFECT_SELECTED is still active and the stored "selector" string
				// differs from the source's m_5446_() string. Only m_6915_ is called, so a second
				// source cannot override a running selection.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING
					.get())
					|| ((sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE
							.get())) {
				// Either ring leads to YunoWaifuProcedure. That procedure checks for the creative
				// ring itself to bypass the infatuation requirement.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				YunoWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				// Matching uses the waifucraft:potions item tag, so any item placed in that tag
				// takes this branch.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt45 ? _livEnt45.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (sourceentity.m_6144_()) {
				// Selection slot 5 goes into selected_waifu. Every capability write is followed by
				// syncPlayerVariables, and ifPresent skips the write when the capability is
				// absent.
				double _setval4 = (double) 5;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu = _setval4;
					capability.syncPlayerVariables(sourceentity);
				});
				// Reads go through orElse with a fresh PlayerVariables, so a missing capability
				// yields that object's value instead of failing.
				double _setval5 = (double) (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).yuno_infatuation;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_infatuation = _setval5;
					capability.syncPlayerVariables(sourceentity);
				});
				{
					// The tamed flag uses the same threshold of 10 as YunoWaifuProcedure: an
					// infatuation of 9 gives false, and 10 gives true.
					final boolean _setval = ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).yuno_infatuation >= 10);
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The name stored here is what the earlier selector comparison checks against
				// while this 200-tick effect lasts.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			} else {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// Greets only when no EFFECT_SELECTED is active. The 20-tick effect applied right
				// after suppresses repeat greetings for that span.
				if (!((entity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					YunoGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			}
		}
	}
}
