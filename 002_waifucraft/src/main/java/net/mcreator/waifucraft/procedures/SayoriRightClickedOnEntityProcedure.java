/*
 * Routes a player's click on Sayori to one outcome, tested in order. The first test, on
 * TamableAnimal state and the clicker, shows "She belongs to someone else". The second silently
 * stops a clicker whose string differs from the one stored under "selector" while EFFECT_SELECTED
 * is active. After those come the ring, potion-tag and saddle handlers, and otherwise a greeting
 * or a selection. Selection stores the clicker's string under "selector", copies Sayori's
 * infatuation into the player's selected_waifu fields and applies EFFECT_SELECTED for 200 ticks.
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

public class SayoriRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Every branch sits inside this single check on world; when it fails the method does
		// nothing.
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamIsTamedBy && _tamIsTamedBy.m_21824_()
					&& !(entity instanceof TamableAnimal _tamIsTamedByOwn && (sourceentity instanceof LivingEntity _ownEnt && _tamIsTamedByOwn.m_21830_(_ownEnt)))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity _livEnt1 && (_livEnt1.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString()))) {
				// Only closes the container, so while the effect lasts another clicker can neither
				// greet nor re-select, and the item handlers below are never reached.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				// The item checks come after both earlier tests, so a ring, potion or saddle does
				// nothing on a waifu those tests stop; both ring items lead to the same handler.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				SayoriWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else {
				// Only reached when no earlier test or item matched, so a plain click here either
				// greets or selects.
				if (!sourceentity.m_6144_()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					// A greeting is skipped while EFFECT_SELECTED is active, and the 20-tick
					// effect added right after means further clicks within one second print
					// nothing new.
					if (!(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
						SayoriGreetingProcedure.execute(sourceentity);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				} else {
					// Sneaking selects this waifu for the player
					{
						// Each of the three blocks below writes one field and syncs on its own, so
						// a selection syncs the player three times.
						double _setval = 14;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// The infatuation is copied at selection time; this code does not update
						// selected_waifu_infatuation when sayori_infatuation changes later.
						double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_infatuation = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// For example infatuation 9 stores false and 10 stores true, the same
						// threshold the greeting uses for its top tier.
						boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation >= 10;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_tamed = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The second test compares against this string, so only this clicker passes it
					// during the 200-tick, ten-second selection.
					entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			}
		}
	}
}
