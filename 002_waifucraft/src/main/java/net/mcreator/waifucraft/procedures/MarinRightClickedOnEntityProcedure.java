/*
 * Routes one interaction of a source entity with the Marin entity through a chain of exclusive
 * branches, checked in order, and does nothing when world.m_5776_() is true. The entity is refused
 * first if it is tamed but not tamed by the source, or if it carries EFFECT_SELECTED under a
 * different selector string. Otherwise the main-hand item picks the ring, potion-tag or saddle
 * handler. With none of these, the source's m_6144_() result decides between a greeting and
 * selecting Marin into the source's player-variables capability. The selection writes the entity's
 * persistent "selector" string, which the second branch compares against later clicks.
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

public class MarinRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity selected_waifu = null;
		if (!world.m_5776_()) {
			// The entity is refused when m_21824_ is true and m_21830_ does not match the source;
			// the refusal message is sent only to a Player source.
			if (entity instanceof TamableAnimal _entity && _entity.m_21824_()
					&& !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("She belongs to someone else")), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_()).getString())) {
				// already selected by another player
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get())
					|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE
							.get()))) {
				// The ring test runs before the potion and saddle tests, so a ring in the main
				// hand always goes to MarinWaifuProcedure, which handles both the plain and the
				// creative ring.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				MarinWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// A plain click greets the player and marks the entity for 20 ticks only when no
				// EFFECT_SELECTED is present. Repeated clicks in that window, or during the
				// source's own 200-tick selection, give no new greeting.
				if (!((entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					MarinGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			} else {
				// sneak-click selects this waifu for the player
				{
					// Stores the fixed value 21.0 in selected_waifu; each of the three capability
					// writes below syncs on its own.
					double _setval = 21.0;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// The read falls back to a fresh PlayerVariables. A source without the
					// capability therefore reads the default, and the ifPresent write that follows
					// skips it.
					double _setval = ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation);
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Tamed status is derived from the threshold, not stored: infatuation 9 gives
					// false and 12 gives true. MarinWaifuProcedure uses the same threshold of 10.
					boolean _setval = ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation >= 10);
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The selector string is what the second branch compares against. Another source
				// clicking during the 200-tick EFFECT_SELECTED is therefore refused, and once the
				// effect ends anyone may select again.
				entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_()).getString());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			}
		}
	}
}
