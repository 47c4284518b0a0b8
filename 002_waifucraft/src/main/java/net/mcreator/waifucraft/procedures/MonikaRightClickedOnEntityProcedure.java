/*
 * Handles a player right-clicking Monika on the server and routes the click by ownership, current
 * selection and main-hand item. Tamed entities owned by someone else, and selections held under
 * another name, are refused first. A held ring goes to MonikaWaifuProcedure, and potions, the
 * saddle and one vanilla item each go to their own procedure. Any other click greets the player,
 * or, when sneaking, records Monika as the player's selected waifu. State is shared through the
 * player-variables capability, the entity's "selector" tag and EFFECT_SELECTED.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class MonikaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the server acts, so the effects and capability changes below are applied once.
		if (world.m_5776_())
			return;
		// Refuses a tamed entity whose owner is not the clicker; an untamed entity or one the
		// clicker owns falls through.
		if ((entity instanceof TamableAnimal _toTame ? _toTame.m_21824_() : false) && (!((entity instanceof TamableAnimal _tamIsTamedBy
		   && sourceentity instanceof LivingEntity _owner) ? _tamIsTamedBy.m_21830_(_owner) : false))) {
			{
				Entity _ent = sourceentity;
				// The true flag shows the text above the hotbar instead of in chat.
				if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), true);
			}
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
		} else if ((entity instanceof LivingEntity _horizon ? _horizon.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
		   && !entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString())) {
			// Reached when EFFECT_SELECTED is active and the "selector" tag differs from the
			// clicker's display name, so another player's selection blocks everyone else until the
			// effect ends.
			if (sourceentity instanceof Player _player)
				_player.m_6915_();
		} else if (((sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_)).m_41720_() != WaifucraftModItems.WAIFU_RING.get()
		   && ((sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21205_() : ItemStack.f_41583_)).m_41720_() != WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
			// Both rings are excluded above, so this chain only sees other items, tested in order:
			// potion tag, saddle, the vanilla item, then sneaking.
			if ((sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.m_6915_();
				}
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.m_6915_();
				}
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42690_) {
				{
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.m_6915_();
				}
				MonikaBookGiftProcedure.execute(world, entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// Greets only when not already selected; the 20-tick effect added below makes a
				// repeat click within that second skip the greeting.
				if (!((entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					MonikaGreetingProcedure.execute(sourceentity);
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				}
			} else {
				// Sneak-click selects Monika as the player's current waifu
				{
					// Each of the three capability writes below syncs the player variables on its
					// own, so the client gets three updates.
					double _setval = 12;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Copies Monika's own infatuation into the selected-waifu slot; a player
					// without the capability keeps nothing, since ifPresent skips.
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Uses the same threshold as MonikaWaifuProcedure, e.g. infatuation 9 gives
					// false and 10 gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Stores who selected the entity, by display name, for the refusal branch to
				// compare on later clicks.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				{
					Entity _ent = entity;
					// The 200-tick effect keeps other players refused for the ten seconds this
					// selection lasts.
					if (_ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			}
		} else {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player)
					_player.m_6915_();
			}
			// Reached only when the main hand holds either waifu ring.
			MonikaWaifuProcedure.execute(entity, sourceentity);
		}
	}
}
