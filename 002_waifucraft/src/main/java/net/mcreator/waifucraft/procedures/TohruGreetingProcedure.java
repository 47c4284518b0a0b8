/*
 * Picks a greeting line for the player talking to Tohru from the player's tohru_infatuation and a
 * counter kept in the player's persistent data under line. Infatuation of 10 or more gives married
 * lines when the entity has EFFECT_WAIFU_GIFT, and otherwise hands off to TohruTailGiftProcedure.
 * Below 5 gives cold lines, and 5 through 9 gives warm ones. The counter then advances whichever
 * branch ran, cycling 0, 1, 2, 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TohruGreetingProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double dialogue = 0;
		// The counter sits on the player, not on the entity, so talking to any Tohru advances the
		// same cycle; values other than 0, 1 and 2 match no line.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// A player without the capability is read through a new PlayerVariables.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).tohru_infatuation >= 10) {
			if (entity instanceof LivingEntity _entity && _entity.m_21023_(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get())) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oLiving here with you is my life now."), (false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oI'll be your loyal maid!"), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oDid you touch my hand? I'll never wash it!"), (false));
				}
			} else {
				// Called in place of a line, yet the counter below still advances.
				TohruTailGiftProcedure.execute(world, entity);
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).tohru_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oHello."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oHuh? What'd you say?"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oYou're a human - gross."), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oI know the more I treasure being here and these moments with you, the sadder I'll be when the time comes to leave."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oI'm really good at cleaning!"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oWould you like to play outside with me today?"), (false));
			}
		}
		// Example: 0 becomes 1, 1 becomes 2, and 2 resets to 0, so the three lines of each tier
		// take turns.
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// Re-reads the stored value rather than using dialogue; both hold the same number
			// here, since nothing in between writes line.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
