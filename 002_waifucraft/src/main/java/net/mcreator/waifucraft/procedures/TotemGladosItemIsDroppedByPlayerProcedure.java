/*
 * Sends GLaDOS's drop line to the given entity when it is a Player, and only after both the world
 * and the player's level pass the m_5776_ check. Any other entity gets nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TotemGladosItemIsDroppedByPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent(("\u00A7dGLaDOS: \u00A7r\u00A7oOkay, fine. Go ahead. You'll come crawling back eventually, begging for me to go back to your inventory.")),
							false);
			}
		}
	}
}
