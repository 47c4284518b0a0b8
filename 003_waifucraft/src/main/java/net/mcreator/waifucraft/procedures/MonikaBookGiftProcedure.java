/*
 * Handles a gift given to a waifu by another entity. When the receiver lacks the waifu-gift effect
 * and the giver's monika_infatuation is above 4, one item leaves the giver's main hand, the
 * receiver gets the gift effect, the giver gets a line from Monika and 10 experience drops at the
 * receiver. The effect works as a short lock, because further calls fail the first check until it
 * wears off.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MonikaBookGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double local_enchant = 0;
		// A receiver that is not a LivingEntity makes the instanceof test false, so it counts as
		// having no effect. A giver without the capability is compared using a new
		// PlayerVariables.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get())) == false)
				&& sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).monika_infatuation > 4) {
			// Takes the gifted item out of the giver's main hand
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = _entity.m_21205_();
				_setstack.m_41774_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get(), 40, 0));
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI hope this is of use to you!"), (false));
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), (int) 10));
		}
	}
}
