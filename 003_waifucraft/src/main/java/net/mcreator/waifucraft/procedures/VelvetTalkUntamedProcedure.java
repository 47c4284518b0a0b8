/*
 * Shows a player the next of three untamed Velvet lines, driven by a dialogue counter kept in the
 * given entity's persistent data. Non-players see nothing, but the counter still advances.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VelvetTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player)
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("§dVelvet: §r§oIf you get in my way, I won’t hesitate to devour you.")), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player)
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("§dVelvet: §r§oI mind my own business, and you mind yours.")), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player)
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("§dVelvet: §r§oThis is a waste of time.")), false);
		}
		// After the third line the counter wraps to 0; otherwise it adds 1, giving the cycle 0, 1,
		// 2, 0.
		if (dialogue == 2) {
			{
				double _setval = (double) 0;
				entity.getPersistentData().putDouble("dialogue", _setval);
			}
		} else {
			{
				double _setval = entity.getPersistentData().getDouble("dialogue") + 1;
				entity.getPersistentData().putDouble("dialogue", _setval);
			}
		}
	}
}
