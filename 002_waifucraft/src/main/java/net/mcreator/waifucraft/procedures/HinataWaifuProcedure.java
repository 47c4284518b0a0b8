/*
 * Decides what happens when a ring is offered to Hinata, reading hinata_infatuation from the
 * clicking entity's player-variables capability. Below 10 there are two outcomes: marriage when
 * the value is exactly 9 or the creative ring is in hand, otherwise a refusal message. At 10 or
 * more the player is told she is already theirs. Marriage sets the value to 10, which blocks a
 * repeat and makes the sneak branch of HinataRightClickedOnEntityProcedure store her as tamed. It
 * also tames her to the player, completes an advancement, takes one regular ring and adds a
 * 100-tick just-married effect.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HinataWaifuProcedure {

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		// The short selection effect is added before any check, so every ring click, refused ones
		// included, marks her as selected for 20 ticks.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), 20, 0));

		// With the regular ring, infatuation 8 gets the refusal and 9 gets marriage, while the
		// creative ring skips that requirement.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation < 10) {
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation == 9
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {

				{
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hinata_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Taming needs both a TamableAnimal and a Player, but the infatuation is set to 10
				// either way.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (sourceentity instanceof ServerPlayer _player) {
					// Only a ServerPlayer gets the advancement, and every remaining criterion is
					// awarded so it completes at once; one that is already done is left alone.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_hinata"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent("§dHinata: §r§oYou changed me! That is why I'm not afraid to die protecting you! Because... I love you!"),
								(false));
				}
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("§lHinata is now your waifu."), (true));
				}
				if (!(sourceentity instanceof Player _plrCldCheck14 && _plrCldCheck14.m_150110_().f_35937_)) {
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.WAIFU_RING.get());
						// At most one item matching the regular ring is removed, so a creative
						// ring never matches and stays in the inventory.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}

				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get()), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent("§dHinata: §r§oThank you.. but.. my heart belongs to another."),
								(false));
				}
			}
		} else {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She's already your waifu!"), (true));
			}
		}
	}

}
