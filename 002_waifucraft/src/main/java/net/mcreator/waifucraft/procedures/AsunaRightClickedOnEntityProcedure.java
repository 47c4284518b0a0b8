/*
 * Routes a right-click on the entity to exactly one outcome, tested in a fixed order. A tamed
 * entity owned by another source refuses, and an entity already selected by another source does
 * nothing. Otherwise the held item picks the ring, potion or saddle handler, a plain click greets,
 * and a sneak-click selects. Selection state is shared through the EFFECT_SELECTED effect, the
 * entity's "selector" persistent string and the source's capability variables. Every branch but
 * the sneak-click one calls m_6915_ on a Player source.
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

public class AsunaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All of the logic runs only when world.m_5776_() is false; otherwise the call returns
		// without effect.
		if (!world.m_5776_()) {
			// This check comes first, so an entity tamed by another source never reaches the ring,
			// potion, saddle or selection branches.
			if ((entity instanceof TamableAnimal _toTamAsuna && _toTamAsuna.m_21824_()) && !(entity instanceof TamableAnimal _tamAsuna && sourceentity instanceof LivingEntity _livEntOwner && _tamAsuna.m_21830_(_livEntOwner))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), true);
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())) && !(entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString())))) {
				// This branch is reached while the entity carries EFFECT_SELECTED and its
				// "selector" string differs from this source's display name. It blocks every later
				// branch until the effect runs out.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get())
					|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				// Either ring item in the stack from m_21205_ leads here, and it is tested before
				// the potion tag and the saddle.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				AsunaWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// The 20-tick EFFECT_SELECTED applied below makes repeat clicks inside that window
				// skip the greeting. Clicks from other sources in that window fall into the
				// blocking branch above.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
					AsunaGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			} else {
				// Sneak-click selects Asuna and copies her infatuation into the selection variables
				{
					// Each of the three capability writes calls syncPlayerVariables separately.
					// With no capability present, ifPresent skips the write.
					double _setval = 9;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// If the capability is absent, the value comes from a fresh PlayerVariables.
					// That value is never stored, because ifPresent then does nothing.
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).asuna_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// The threshold matches the value that AsunaWaifuProcedure writes. For
					// example, an infatuation of 9 gives false and 10 gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).asuna_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Stored so that the blocking branch can compare it with the display name of a
					// later clicker.
					final String _setval = sourceentity.m_5446_().getString();
					entity.getPersistentData().m_128359_("selector", _setval);
				}
				// This lasts 200 ticks, ten times the greeting's 20. During that time clicks from
				// any other source are blocked.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			}
		}
	}
}
