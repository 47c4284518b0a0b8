/*
 * Sends the player one of three Natsuki chat lines, chosen by the player's infatuation, and moves
 * to the next line on each call. The line counter is a double stored under "line" in the clicking
 * player's persistent data, not on Natsuki; infatuation comes from the player's capability. At 10
 * or above, a Natsuki without the waifu gift effect runs NatsukiCupcakeGiftProcedure instead of
 * speaking.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NatsukiGreetingProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double voice_line = 0;
		// A missing "line" entry reads as 0, so the first greeting uses the first line of its
		// tier.
		voice_line = sourceentity.getPersistentData().m_128459_("line");
		// The three tiers are 10 and above, below 5, and 5 to 9 through the final else. A missing
		// capability reads as a fresh PlayerVariables.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation >= 10) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get()))) {
				if (voice_line == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oYou make me feel happy...")), (false));
				} else if (voice_line == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oYou can call me c-cute... B-but only when we're alone!")), (false));
				} else if (voice_line == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oI l-love you anyway, idiot.")), (false));
				}
			} else {
				// The counter below still advances even though no line was sent.
				NatsukiCupcakeGiftProcedure.execute(world, entity);
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation < 5) {
			if (voice_line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oE-Eh, dummy!")), (false));
			} else if (voice_line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oI'm not cute!!")), (false));
			} else if (voice_line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oW-Why are you talking to me so much!?")), (false));
			}
		} else {
			if (voice_line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oYou're really nice to me...")), (false));
			} else if (voice_line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oH-Hey, do you wanna read manga again?")), (false));
			} else if (voice_line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oI like you, okay?!")), (false));
			}
		}
		// Cycle through the three lines
		if (voice_line == 2) {
			// At 2 the counter resets; otherwise it is read again and incremented, giving the
			// order 0, 1, 2, 0. A stored value outside 0 to 2 matches no line and just keeps
			// rising.
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
