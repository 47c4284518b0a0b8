/*
 * Shows one of three Lucoa lines to the entity when it is a server-side player, and steps a
 * counter stored as the double "dialogue" in that entity's persistent data, so repeated calls
 * cycle 0, 1, 2, 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LucoaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first call on a fresh entity shows the opening line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dLucoa: §r§oGood day. My real name is a tongue twister, so you can just call me Lucoa!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dLucoa: §r§oMy job is to maintain world balance."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dLucoa: §r§oThis world seems to operate with its own set of laws... Perhaps I shouldn't get involved. "), false);
		}
		// After 2 the counter wraps to 0. Any other value, including one outside 0–2 such as 5, is
		// simply incremented (5 becomes 6) and shows no message.
		if (dialogue == 2) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("dialogue", 0);
			}
		} else {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
			}
		}
	}
}
