/*
 * Handles a right-click on Hinata on the server and picks exactly one outcome per click, in a
 * fixed order: refusal when she is tamed by someone else or selected by another player, then ring,
 * potion, saddle, sneak-selection, and finally a greeting. Every branch except sneak-selection
 * calls m_6915_ on the player before ending, which the file's comments describe as keeping the
 * trade screen from opening. Selection is state shared across clicks and players: the
 * EFFECT_SELECTED effect on the entity, plus a "selector" string in its persistent data holding
 * the selecting player's display name.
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

public class HinataRightClickedOnEntityProcedure {

	/**
	 * entity receives the effects and persistent data, while sourceentity supplies the held item,
	 * sneak state and player variables; a null for either makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		Entity selected_waifu = null;

		//Stop executing on client
		if (world.m_5776_())
			return;

		//Waifu is tamed by someone else
		if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_() && !((entity instanceof TamableAnimal _tamDude && sourceentity instanceof LivingEntity _tamOwner && _tamDude.m_21830_(_tamOwner)))) {
			//Scold the other player
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
			}

			//Disallow showing the trade screen immediately
			if (sourceentity instanceof Player _player) {
				_player.m_6915_();
			}

			// Returning here means a tamed Hinata ignores rings, potions and saddles from anyone
			// but her owner, while an untamed one, or her owner, falls through to the checks
			// below.
			return;

		}

		//Prevent interrupting other people's interactions with Hinata
		if (entity instanceof LivingEntity _entGetArmor
				&& _entGetArmor.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get()))
				&& !(entity.getPersistentData().m_128461_("selector")).equals((sourceentity.m_5446_().getString()))) {
			//Prevent the preemptive trade screen

			if (sourceentity instanceof Player _player) {
				_player.m_6915_();
			}

			// A live selection by a different name blocks everything below, including the ring,
			// while the stored selector passes and can keep using items until the effect ends.
			return;

		}

		//Stop the trade after the right click

		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {

			//Disallow showing the trade screen immediately
			if (sourceentity instanceof Player _player) {
				_player.m_6915_();
			}

			// The ring test runs before the potion and saddle tests, so holding either ring always
			// goes to HinataWaifuProcedure, which handles the creative ring itself.
			HinataWaifuProcedure.execute(entity, sourceentity);

			return;

		}

		//For Potions
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {

			//Disallow showing the trade screen immediately
			if (sourceentity instanceof Player _player) {
				_player.m_6915_();
			}

			WaifuGivePotionProcedure.execute(world, entity, sourceentity);

			return;

		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {

			//Disallow showing the trade screen immediately
			if (sourceentity instanceof Player _player) {
				_player.m_6915_();
			}

			WaifuRideProcedure.execute(entity, sourceentity);

			return;

		} else if (sourceentity.m_6144_()) {

			{
				// Sneaking selects Hinata for this player, writing three capability fields and
				// syncing after each write; if the capability is absent, the ifPresent writes are
				// skipped and the reads fall back to a fresh PlayerVariables.
				double _setval = 1;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}

			{
				double _setval = ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation);
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_infatuation = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}

			{
				// The threshold matches the value HinataWaifuProcedure sets on marriage, so
				// infatuation 9 stores false and 10 stores true.
				boolean _setval = ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation >= 10);
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_tamed = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}

			(entity.getPersistentData()).m_128359_("selector",
					(sourceentity.m_5446_().getString()));
			// The 200-tick effect together with the stored name makes the selector check above
			// turn other players away until the effect runs out; the screen is left open in this
			// branch.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), 200, 0));

			//If sneaking show the trade screen

		} else {

			//Disallow showing the trade screen immediately
			if (sourceentity instanceof Player _player) {
				_player.m_6915_();
			}

			//If nobody is interacting with Hinata, allow interaction
			if (!(entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
				// The greeting runs only when no selection effect is present, and the 20-tick
				// effect added after it silences repeated clicks in that window; it also engages
				// the selector check above against whatever name was last stored.
				HinataGreetingProcedure.execute(sourceentity);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), 20, 0));
			}

		}

	}

}
