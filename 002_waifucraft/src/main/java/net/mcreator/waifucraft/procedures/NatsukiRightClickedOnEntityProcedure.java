/*
 * Routes a player's right-click on Natsuki, on the server only, to one action chosen by ownership,
 * current selection, held item and sneaking, in that order of priority. A ring, an item in the
 * potions tag or a saddle hands off to NatsukiWaifuProcedure, WaifuGivePotionProcedure or
 * WaifuRideProcedure. Any other main-hand item leads to a greeting, or, when sneaking, to
 * selecting her for this player: the player's display name goes under "selector" on her, plus a
 * SELECTED effect that NatsukiGiftProcedure later looks for. Every branch except the sneak-select
 * one closes the player's open menu.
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

public class NatsukiRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// This blocks the click only when she is tamed and the clicker is not her owner;
			// untamed entities, or ones this player owns, fall through.
			if ((entity instanceof TamableAnimal _entity ? _entity.m_21824_() : false)
					&& (!(entity instanceof TamableAnimal _tamIs && sourceentity instanceof LivingEntity _livSource && _tamIs.m_21830_(_livSource)))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("She belongs to someone else")), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !(entity.getPersistentData().m_128461_("selector")).equals(sourceentity.m_5446_().getString())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING
					.get())
					|| ((sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				NatsukiWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE
					.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else {
				// Not sneaking leads to a greeting; sneaking leads to selection.
				if (!sourceentity.m_6144_()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					// The greeting runs only when she is not already SELECTED. The 20-tick effect
					// added after it blocks another greeting for about one second; during that
					// time, a click from a player whose name does not match the stored selector is
					// caught by the earlier selection check.
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
						NatsukiGreetingProcedure.execute(world, entity, sourceentity);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				} else {
					// Sneaking marks her as selected by this player
					{
						// Each of the three capability writes reads its value first and syncs
						// separately; if the capability is missing, none of them is stored.
						double _setval = 20;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_infatuation = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// Example: infatuation 10 records the selection as tamed, while 9 does
						// not.
						boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation >= 10;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_tamed = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The gift lookup compares this display name with the player's own. The
					// 200-tick effect holds the selection for about ten seconds.
					entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			}
		}
	}
}
