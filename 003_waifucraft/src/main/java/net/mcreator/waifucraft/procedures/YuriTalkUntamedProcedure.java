/*
 * Cycles three Yuri lines using a "dialogue" counter kept in the given entity's persistent data,
 * which reads as 0 when absent. A line is printed only when that entity is a server-side player,
 * and the counter then advances 0→1→2→0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class YuriTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDoubleOr("dialogue", 0);
		if ((dialogue) == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dYuri: §r§oOh- um, hello..."), false);
		} else if ((dialogue) == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§d(Yuri is currently reading a book. She doesn't seem to notice your presence)"), false);
		} else if ((dialogue) == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"§dYuri: §r§oI'm sorry if I sometimes appear condescending or arrogant. Articulating my thoughts accurately has always been troublesome for me."),
						false);
		}
		// Wraps only after 2. Any other stored value, e.g. 5, prints nothing and just counts up to
		// 6.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", ((entity.getPersistentData().getDoubleOr("dialogue", 0)) + 1));
		}
	}
}
