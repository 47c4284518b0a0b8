/*
 * Returns true when a GoatWaifu's synced outfit value is 1. A null entity or any other type
 * returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GoatWaifuEntity;
import net.minecraft.world.entity.Entity;

public class GoatWaifuDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GoatWaifuEntity _datEntI ? _datEntI.getEntityData().get(GoatWaifuEntity.DATA_outfit) : 0) == 1;
	}
}
