/*
 * Routes a player's right-click on Kaguya, and only when world.m_5776_() is false. A tame Kaguya
 * that the player does not own, or one selected by another player, blocks every action. Otherwise
 * the main-hand item picks a procedure in a fixed order: ring, potion tag, then saddle. With none
 * of those, a plain click greets and a sneaking click selects. Selecting stores the player's name
 * in the "selector" tag and applies EFFECT_SELECTED, the pair the gift procedure searches for.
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

public class KaguyaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// The branch is taken when the entity is a TamableAnimal with m_21824_ true and the
			// source is not a LivingEntity for which m_21830_ holds.
			if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)
					&& (!(entity instanceof TamableAnimal _tamOwned) || !(sourceentity instanceof LivingEntity _livOwner) || !_tamOwned.m_21830_(_livOwner))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !(entity.getPersistentData().m_128461_("selector")).equals((sourceentity.m_5446_().getString()))) {
				// When EFFECT_SELECTED is active and the selector names someone else, only m_6915_
				// runs and no procedure is reached.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else {
				// The order of checks matters: an item matching either ring goes to
				// KaguyaWaifuProcedure even if it also carries the potions tag.
				if (((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get())
						|| ((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					KaguyaWaifuProcedure.execute(entity, sourceentity);
				} else if ((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					WaifuGivePotionProcedure.execute(world, entity, sourceentity);
				} else if ((sourceentity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					WaifuRideProcedure.execute(entity, sourceentity);
				} else if (!sourceentity.m_6144_()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					// The 20-tick effect applied below makes this check fail on repeated plain
					// clicks, so a greeting cannot retrigger until the effect ends.
					if (!((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false))) {
						KaguyaGreetingProcedure.execute(sourceentity);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, (int) 0));
					}
				} else {
					// Sneaking selects this waifu for the player
					{
						// Writes the fixed value 15.0 into selected_waifu. Each of the three
						// writes calls syncPlayerVariables separately.
						double _setval = 15.0;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// Copies kaguya_infatuation into selected_waifu_infatuation as it stands
						// at the moment of selection.
						double _setval = (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation);
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_infatuation = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// The tamed flag is true from 10 up. For example, 9 gives false and 10
						// gives true.
						boolean _setval = (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) >= 10;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_tamed = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The selector is the player's name string, which the gift procedure compares
					// against. The 200-tick effect below sets how long the selection lasts.
					entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 200, (int) 0));
				}
			}
		}
	}
}
