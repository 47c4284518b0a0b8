/*
 * Cycles one entity through three chat lines, showing the line chosen by a "dialogue" counter kept
 * in that entity's persistent data. Then it advances the counter, so the lines appear as 0, then
 * 1, then 2, then 0 again.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AquaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first call shows the first line.
		dialogue = entity.getPersistentData().getDoubleOr("dialogue", 0);
		if (dialogue == 0) {
			// Messages are sent only to players and only on the server side; the counter below
			// still advances for any entity.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dAqua: \u00a7r\u00a7oWorry not, my lost little lamb. Join the Order of Axis, and I'll bless you forever more!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dAqua: \u00a7r\u00a7oI'm recruiting new party members! If you're willing to spoil me, you're hired!"), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dAqua: \u00a7r\u00a7oI'm a goddess who guides humans who die young to the afterlife."), false);
		}
		// Only the value 2 wraps to 0. A stored value outside 0–2, such as 5, prints nothing and
		// rises to 6.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDoubleOr("dialogue", 0) + 1));
		}
	}
}
