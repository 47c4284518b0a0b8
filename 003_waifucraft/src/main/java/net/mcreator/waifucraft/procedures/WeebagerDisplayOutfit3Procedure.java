/*
 * Chooses outfit 3 for a festive Weebager named "al". For any non-null entity, exactly one of
 * outfits 0 to 3 returns true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.minecraft.world.entity.Entity;

public class WeebagerDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getDisplayName().getString().toLowerCase().equals("al")
				&& (entity instanceof WeebagerEntity _datEntL1 ? ((Boolean) _datEntL1.getEntityData().get(WeebagerEntity.DATA_festive)).booleanValue() : false) == true) {
			return true;
		} else
			return false;
	}
}
