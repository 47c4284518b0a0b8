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

/**
 * Handles a right-click on the Aqua entity, choosing one action by the first branch that matches,
 * so the order of the checks decides which wins.
 */
public class AquaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Returns early on the client side, so every state change below runs on the server only.
		if (world.m_5776_()) {
			return;
		}
		// A tamed entity owned by a different entity stops the click here, before any held item is
		// checked.
		if (entity instanceof TamableAnimal _entity && _entity.m_21824_()
				&& !(entity instanceof TamableAnimal _tamIsOwnedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsOwnedBy.m_21830_(_livEnt))) {
			// The second argument true shows the text above the hotbar instead of in chat.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
			// The swing is a visible response only; it changes no state.
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
		} else if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))
				&& !entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString()))) {
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
		} else if (((sourceentity instanceof LivingEntity entityLiving ? entityLiving.m_21205_() : ItemStack.f_41583_)).m_41720_() != WaifucraftModItems.WAIFU_RING.get()
				&& ((sourceentity instanceof LivingEntity entityLiving ? entityLiving.m_21205_() : ItemStack.f_41583_)).m_41720_() != WaifucraftModItems.WAIFU_RING_CREATIVE
						.get()) {
			// Any item in the "waifucraft:potions" tag counts, so the tag contents decide what is
			// accepted here.
			if (((sourceentity instanceof LivingEntity entityLiving ? entityLiving.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity entityLiving ? entityLiving.m_21205_() : ItemStack.f_41583_))
					.m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				if (!((entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					AquaGreetingProcedure.execute(world, entity, sourceentity);
					// A 20-tick effect is about one second, which is how long further greetings
					// are held off.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
				}
			} else {
				// Sneaking selects this entity: 11 is written as the selected id, together with a
				// copy of aqua_infatuation.
				if (true) {
					double _setval = 11;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((WaifucraftModVariables.PlayerVariables) capability).selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (true) {
					// If the capability is missing, orElse builds a new default PlayerVariables
					// object, so the read still returns a value.
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((WaifucraftModVariables.PlayerVariables) capability).selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (true) {
					// Counts as tamed once infatuation reaches 10; for example 9.5 gives false and
					// 10 gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((WaifucraftModVariables.PlayerVariables) capability).selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Stores the display name of the selecting entity, which the branch above
					// compares against; two entities with the same name would both pass that
					// check.
					String _setval = (sourceentity.m_5446_().getString());
					entity.getPersistentData().m_128359_("selector", _setval);
				}
				// 200 ticks, about ten seconds, is how long the selection lasts.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			}
		} else {
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
			AquaWaifuProcedure.execute(entity, sourceentity);
		}
	}
}
