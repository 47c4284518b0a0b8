/*
 * Decides what a right-click by sourceentity on the Zelda entity does, and acts only when
 * world.m_5776_() is false. The checks run in a fixed order and the first match wins. First comes
 * a refusal when the entity is a TamableAnimal whose m_21824_ holds but whose m_21830_ fails for
 * the clicker. Next, the click stops after m_6915_ when another clicker's name is stored under
 * "selector" while EFFECT_SELECTED is active. Then the main-hand item picks a delegate (ring,
 * potions tag, saddle), and with nothing special held the clicker either selects her by sneaking
 * or gets a greeting.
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

public class ZeldaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// For a clicker that is not a LivingEntity the ternary yields false, so whenever
			// m_21824_ holds such a clicker always lands in this refusal branch.
			if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()
					&& (entity instanceof TamableAnimal _tamAnimal && sourceentity instanceof LivingEntity _owner ? _tamAnimal.m_21830_(_owner) : false) == false) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& !entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString()))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else {
				// Both rings go to the proposal; ZeldaWaifuProcedure tells the creative ring apart
				// itself.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
						|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
					if (sourceentity instanceof Player _player)
						_player.m_6915_();
					ZeldaWaifuProcedure.execute(entity, sourceentity);
				} else {
					if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
						if (sourceentity instanceof Player _player)
							_player.m_6915_();
						WaifuGivePotionProcedure.execute(world, entity, sourceentity);
					} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
						if (sourceentity instanceof Player _player)
							_player.m_6915_();
						WaifuRideProcedure.execute(entity, sourceentity);
					} else {
						if (sourceentity.m_6144_()) {
							// sneaking selects her as the player's current waifu
							double selectedWaifuValue = 0.0;
							// The initial 0.0 is always overwritten, so selected_waifu is set to
							// the constant 24.0 on every sneak selection.
							selectedWaifuValue = 24.0;
							final double _selectedWaifuFinal = selectedWaifuValue;
							sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((WaifucraftModVariables.PlayerVariables) capability).selected_waifu = _selectedWaifuFinal;
								capability.syncPlayerVariables(sourceentity);
							});
							// selected_waifu_infatuation holds a snapshot of zelda_infatuation
							// taken at selection; later changes to zelda_infatuation are not
							// carried into it by this code.
							double infatuationValue = 0.0;
							infatuationValue = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation;
							final double _infatuationFinal = infatuationValue;
							sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((WaifucraftModVariables.PlayerVariables) capability).selected_waifu_infatuation = _infatuationFinal;
								capability.syncPlayerVariables(sourceentity);
							});
							// Worked example: zelda_infatuation 10 gives selected_waifu_tamed
							// true, while 9 gives false.
							boolean tamedValue = false;
							tamedValue = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation >= 10;
							final boolean _tamedFinal = tamedValue;
							sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((WaifucraftModVariables.PlayerVariables) capability).selected_waifu_tamed = _tamedFinal;
								capability.syncPlayerVariables(sourceentity);
							});
							// This stored name is what the check above compares against, and the
							// 200-tick EFFECT_SELECTED (ten seconds at 20 ticks per second) sets
							// how long other clickers are turned away.
							entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
						} else {
							if (sourceentity instanceof Player _player)
								_player.m_6915_();
							// The greeting plays only while she lacks EFFECT_SELECTED, and the
							// 20-tick effect applied right after stops a second click within one
							// second from greeting again.
							if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)) {
								ZeldaGreetingProcedure.execute(sourceentity);
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
							}
						}
					}
				}
			}
		}
	}
}
