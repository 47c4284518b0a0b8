/*
 * Chooses outfit 0: true only when the display name isn't "al" and the festive flag is off.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.minecraft.world.entity.Entity;

public class WeebagerDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The name is lowercased first, so "Al" and "AL" also match.
		if (entity.getDisplayName().getString().toLowerCase().equals("al"))
			return false;
		if ((entity instanceof WeebagerEntity _datEntL1 ? ((Boolean) _datEntL1.getEntityData().get(WeebagerEntity.DATA_festive)).booleanValue() : false) == true)
			return false;
		return true;
	}
}
