package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Unlike the other song buttons, this ignores level and creative mode. Matching is exact and
 * case-sensitive on the rendered display name.
 */
public class DisplayButtonSongFreedomProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Only shown to a fixed set of players, matched by display name
		if (entity.getDisplayName().getString().equals("PlayerOne")) {
			return true;
		} else if (entity.getDisplayName().getString().equals("PlayerTwo")) {
			return true;
		} else if (entity.getDisplayName().getString().equals("PlayerThree")) {
			return true;
		}
		return false;
	}
}
