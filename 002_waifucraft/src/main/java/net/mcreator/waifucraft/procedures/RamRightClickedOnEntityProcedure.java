/*
 * Sends a player's right-click on Ram, on the server only, to one of several actions. Ram tamed by
 * someone else refuses the player. A Ram selected by another player ignores the click. Holding the
 * ring, a potion-tagged item or the saddle hands off to the waifu, potion or ride procedures. A
 * plain click greets, and a sneak-click selects Ram by writing the player's name into Ram's
 * "selector" tag and giving the selected effect for 200 ticks, which is the state RamGiftProcedure
 * looks for.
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

public class RamRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Everything below runs only on the logical server, so the client-side guards inside
		// always pass here.
		if (!world.m_5776_()) {
			// Ram is refused only when tamed and not owned by the clicker; an owner, or an untamed
			// Ram, goes on to the next checks.
			if (entity instanceof TamableAnimal _toTame && _toTame.m_21824_() && !(entity instanceof TamableAnimal tAni && sourceentity instanceof LivingEntity _livSource && tAni.m_21830_(_livSource))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("She belongs to someone else")), true);
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity _entity && _entity.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !(entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString()))) {
				// Reached when Ram carries the selected effect and its stored selector differs
				// from the clicker's display name. This also covers the short effect from a
				// greeting, which writes no selector.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				// Either ring variant leads to the same waifu procedure; the menu is closed first.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				RamWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				// Any item in the waifucraft:potions tag is handed to the shared potion procedure.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				// The saddle starts riding through the shared ride procedure.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// While Ram still carries the selected effect, repeat clicks are ignored, so the
				// 20-tick effect below works as a greeting cooldown.
				if (!(entity instanceof LivingEntity _entity && _entity.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
					RamGreetingProcedure.execute(sourceentity);
					// The effect lasts 20 ticks at amplifier 0.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			} else {
				// Sneak-click: this player selects Ram
				{
					// The value 7 is stored in selected_waifu; each of these three writes syncs
					// the player variables on its own.
					final double _setval = 7;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// A snapshot copy: later gifts change ram_infatuation but not this copy until
					// Ram is sneak-clicked again.
					final double _setval = sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Set to true only at an infatuation of 10 or more, the same threshold as the
					// top greeting tier.
					final boolean _setval = sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The selector tag and the 200-tick effect together let RamGiftProcedure find this
				// Ram for this player, matched by display name, within 5 blocks.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			}
		}
	}
}
