/*
 * Routes a right-click by sourceentity on the Rem entity through a chain of checks in which only
 * the first match runs: tamed by someone else, selected under another name, holding either waifu
 * ring, holding an item in the waifucraft:potions tag, holding the saddle, not m_6144_, and
 * otherwise the selection branch. The ring, potion and saddle cases hand off to RemWaifuProcedure,
 * WaifuGivePotionProcedure and WaifuRideProcedure. Selection state is kept in two places that must
 * change together: the entity's persistent "selector" string with its EFFECT_SELECTED effect, and
 * the player's capability fields selected_waifu, selected_waifu_infatuation and
 * selected_waifu_tamed.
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

public class RemRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (world.m_5776_()) {
			return;
		}
		// Blocks only when the entity is tamed and m_21830_ does not accept sourceentity; if
		// sourceentity is not a LivingEntity the negated pattern is true, so a tamed Rem always
		// refuses it.
		if ((entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.m_21824_())
				&& (!(entity instanceof TamableAnimal _tamPredOwner0 && sourceentity instanceof LivingEntity _tamPredLiving0) || !_tamPredOwner0.m_21830_(_tamPredLiving0))) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
		} else if ((entity instanceof LivingEntity _livingEntity
				&& _livingEntity.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()))
				&& !((entity.getPersistentData().m_128461_("selector")).equals((sourceentity.m_5446_().getString())))) {
			// While EFFECT_SELECTED is active, a player whose m_5446_ string differs from the
			// stored "selector" gets only m_6915_, so ring, potion, saddle and selection are
			// closed to them until the effect ends.
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
		} else if ((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
				|| ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
			// Both the plain and the creative ring come here; RemWaifuProcedure tells them apart
			// itself.
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
			RemWaifuProcedure.execute(entity, sourceentity);
		} else if (((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_))
				.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
			WaifuGivePotionProcedure.execute(world, entity, sourceentity);
		} else if (((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_))
				.m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
			WaifuRideProcedure.execute(entity, sourceentity);
		} else if (!sourceentity.m_6144_()) {
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
			// The greeting is skipped while EFFECT_SELECTED is active, and the 20-tick effect set
			// after it acts as a cooldown, so clicks within those ticks do not greet again.
			if (!(entity instanceof LivingEntity _livingEntity
					&& _livingEntity.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
				RemGreetingProcedure.execute(sourceentity);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
			}
		} else {
			// Sneaking: mark Rem as the player's selected waifu
			{
				// 6 is the value stored in selected_waifu when Rem is the selected one.
				double _setval = 6;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Copies Rem's own rem_infatuation into the shared selected_waifu_infatuation; if
				// the capability is absent, orElse reads a fresh PlayerVariables and the following
				// ifPresent writes nothing.
				final double _setval = ((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).rem_infatuation;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_infatuation = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Uses the same threshold that RemWaifuProcedure sets on marriage: infatuation 10
				// gives true and 9 gives false.
				final boolean _setval = ((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).rem_infatuation >= 10 ? true : false;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_tamed = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Stores the name that the second branch compares against, then applies a 200-tick
			// EFFECT_SELECTED, ten times the greeting's 20, during which other players are locked
			// out.
			entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
		}
	}
}
