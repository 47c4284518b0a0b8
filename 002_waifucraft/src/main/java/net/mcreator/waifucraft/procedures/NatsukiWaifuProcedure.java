/*
 * Handles giving Natsuki a ring. She always gets a brief selection effect. When the giver's
 * natsuki_infatuation is exactly 9, or the giver holds the creative waifu ring, several things
 * happen: the score becomes 10, she is tamed to the giver, the waifucraft:adv_natsuki advancement
 * is completed and one waifu ring is consumed. Lower scores get a flustered reply, and 10 or more
 * gets an action-bar notice. Reads fall back to a fresh default variables object, while writes
 * happen only when the capability is present.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NatsukiWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation < 10) {
			// Example: a score of 7 with a normal ring takes the else branch and changes nothing,
			// but with the creative ring in the main hand the score jumps straight to 10.
			if (((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation == 9.0)
					|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()))) {
				{
					double _setval = 10;
					// Without the capability nothing is written, yet taming, the advancement and
					// ring removal below still run.
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.natsuki_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_natsuki"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Only an unfinished advancement is touched, and every remaining criterion is
					// awarded so it completes at once.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oJ-Just, don't leave my side dummy!")), (false));
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7lNatsuki is now your waifu.")), (true));
				// One waifu ring is removed unless the player's ability flag is set; the predicate
				// matches only the plain waifu ring item.
				if (!(sourceentity instanceof Player _plr3 && _plr3.m_150110_().f_35937_)) {
					if (sourceentity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oW-what!? Why are you giving me this!?")), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("She's already your waifu!")), (true));
		}
	}
}
