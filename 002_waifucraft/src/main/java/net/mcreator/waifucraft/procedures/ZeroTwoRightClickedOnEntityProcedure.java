/*
 * Routes one interaction between a source entity and a Zero Two entity to exactly one outcome, and
 * only when m_5776_ is false. In order, it stops at an entity tamed by another owner, then at an
 * entity that carries EFFECT_SELECTED under a different "selector" name. After that it routes by
 * the item in m_21205_: items tagged waifucraft:potions go to WaifuGivePotionProcedure,
 * WAIFU_SADDLE goes to WaifuRideProcedure, and either ring goes to ZeroTwoWaifuProcedure. With any
 * other item, a false m_6144_ triggers ZeroTwoGreetingProcedure; otherwise the player's
 * selected_waifu fields are filled and the entity is marked as selected. Every branch calls
 * m_6915_ on a Player source.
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

public class ZeroTwoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// Blocks only tame entities for which m_21830_ fails against the source. Untamed
			// entities, and entities tamed by this source, fall through to the checks below.
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()
					&& !((entity instanceof TamableAnimal _toWhomTame) && sourceentity instanceof LivingEntity _ownerTam && _toWhomTame.m_21830_(_ownerTam))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_((new TextComponent("She belongs to someone else")), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString()))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WaifucraftModItems.WAIFU_RING.get()
					&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WaifucraftModItems.WAIFU_RING_CREATIVE
							.get()) {
				// The tag check comes before the saddle check, so an item that is both tagged and
				// a WAIFU_SADDLE takes the potion path.
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					WaifuGivePotionProcedure.execute(world, entity, sourceentity);
				} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					WaifuRideProcedure.execute(entity, sourceentity);
				} else if (!sourceentity.m_6144_()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					// The greeting is skipped while EFFECT_SELECTED is active. Since it then
					// applies that effect for 20 ticks, repeated interactions within that window
					// produce no further greeting.
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false))) {
						ZeroTwoGreetingProcedure.execute(sourceentity);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				} else {
					{
						// The three capability writes below each call syncPlayerVariables, so one
						// selection triggers three syncs.
						final double _setval = 2;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// This copies zerotwo_infatuation as it is now. Later changes are not
						// reflected in selected_waifu_infatuation until the next selection.
						final double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).zerotwo_infatuation;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_infatuation = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// This uses the same threshold of 10 that ZeroTwoWaifuProcedure writes
						// when it completes.
						final boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).zerotwo_infatuation >= 10;
						sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selected_waifu_tamed = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The name written here and the 200-tick EFFECT_SELECTED applied next together
					// form the lock checked at the second branch. Until the effect ends, sources
					// with any other name are stopped there.
					entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			} else {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// Both WAIFU_RING and WAIFU_RING_CREATIVE arrive here.
				ZeroTwoWaifuProcedure.execute(entity, sourceentity);
			}
		}
	}
}
