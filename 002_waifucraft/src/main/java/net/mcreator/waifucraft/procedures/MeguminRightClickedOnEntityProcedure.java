/*
 * Decides what a player's right-click on Megumin does by testing in a fixed order. The order is:
 * owned by someone else, selected by another player, ring in hand, potion-tagged item, saddle,
 * m_6144_ false, and otherwise a selection. The first matching test wins, so a ring always goes to
 * MeguminWaifuProcedure even when m_6144_ holds. The selection branch copies this Megumin's data
 * into the player's capability. It also tags the entity with the player's name under "selector"
 * and with EFFECT_SELECTED, which MeguminGiftProcedure later looks for.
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

public class MeguminRightClickedOnEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Nothing at all runs when world.m_5776_() is true.
		if (!world.m_5776_()) {
			// A tame TamableAnimal whose m_21830_ rejects the clicker is off-limits: the player
			// gets a message and nothing else happens.
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()
					&& !(entity instanceof TamableAnimal _tamA && sourceentity instanceof LivingEntity _livEntOwner && _tamA.m_21830_(_livEntOwner))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !((entity.getPersistentData().m_128461_("selector")).equals(sourceentity.m_5446_().getString()))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((((sourceentity instanceof LivingEntity _entity) ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get())
					|| (((sourceentity instanceof LivingEntity _entity) ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				MeguminWaifuProcedure.execute(entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _entity) ? _entity.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if ((!sourceentity.m_6144_())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false))) {
					MeguminGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			} else {
				{
					// The constant 4 is written as selected_waifu; each of the three capability
					// writes syncs separately.
					double _setval = 4;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// selected_waifu_tamed is true from infatuation 10 upward: 9 gives false and
					// 10 gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Storing the player's m_5446_ text as selector, with a 200-tick EFFECT_SELECTED,
				// is what lets MeguminGiftProcedure find this entity. A click from another player
				// during that time hits the blocked branch above.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			}
		}
	}
}
