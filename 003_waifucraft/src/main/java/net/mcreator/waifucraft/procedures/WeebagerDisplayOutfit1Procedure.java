/*
 * Chooses outfit 1: true for an entity named "al" whose festive flag is off.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.minecraft.world.entity.Entity;

public class WeebagerDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The festive check runs first, so a festive "al" falls through to outfit 3.
		if ((entity instanceof WeebagerEntity _datEntL0 ? ((Boolean) _datEntL0.getEntityData().get(WeebagerEntity.DATA_festive)).booleanValue() : false) == true)
			return false;
		if (entity.getDisplayName().getString().toLowerCase().equals("al")) {
			return true;
		} else
			return false;
	}
}
