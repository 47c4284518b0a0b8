/*
 * Chooses outfit 2: true for a festive Weebager whose lowercased display name isn't "al"; null
 * returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.minecraft.world.entity.Entity;

public class WeebagerDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getDisplayName().getString().toLowerCase().equals("al"))
			return false;
		if ((entity instanceof WeebagerEntity _datEntL1 ? ((Boolean) _datEntL1.getEntityData().get(WeebagerEntity.DATA_festive)).booleanValue() : false) == true) {
			return true;
		} else
			return false;
	}
}
