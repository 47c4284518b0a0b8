/*
 * Sends GLaDOS's "Stop that" line to sourceentity when it is a Player, and only after the world
 * and the player's level pass the m_5776_ check. Nothing is done to the entity that was hit.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TotemGladosLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (!world.m_5776_()) {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dGLaDOS: \u00A7r\u00A7oStop that at once!")), false);
			}
		}
	}
}
