package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Interaction handler for Bowsette. Infatuation 10 means she is already the player's waifu, so
 * values of 10 or more only get the reminder message.
 */
public class BowsetteWaifuProcedure {
	/**
	 * Both entities are required; a null for either makes the call do nothing.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Flags her for 20 ticks (one second). ButtonGiftProcedure only offers gifts while this
		// effect is active.
		if (entity instanceof LivingEntity _ent)
			_ent.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// If the capability is missing, the read falls back to a fresh PlayerVariables and the
		// ifPresent writes below are skipped.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation < 10) {
			// Marriage happens on the tenth step from 9, or at once while holding the creative
			// waifu ring.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation == 9
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					// Setting exactly 10 keeps later calls in the "already your waifu" branch.
					final double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bowsette_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Taming needs a player owner. Non-tamable targets still get every other step.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// grant every remaining criterion of the Bowsette advancement
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_bowsette"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					// An already completed advancement is left alone, so the award loop runs only
					// once.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dBowsette: \u00a7r\u00a7oEver since I touched that crown\u2026 I\u2019ve been feeling happier. With myself, and with you! Let us organize a grand wedding to celebrate our love!"), (false));
				// Sent with the overlay flag true, unlike the chat line above it.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7lBowsette is now your waifu."), (true));
				// Only for players whose f_35937_ ability flag is false. They lose one WAIFU_RING,
				// matched by item type rather than by the exact stack.
				if ((!(sourceentity instanceof Player) || !(((Player) sourceentity).m_150110_().f_35937_)) && sourceentity instanceof Player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
					((Player) sourceentity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 1 , ((Player) sourceentity).f_36095_.m_39730_());
				}
				// 100 ticks, about five seconds, with both effect flags set to false.
				if (entity instanceof LivingEntity _ent)
					_ent.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, (false), (false)));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dBowsette: \u00a7r\u00a7oBwahahah! Sorry " + sourceentity.m_5446_().getString() + ", but your princess is in another castle!"), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
