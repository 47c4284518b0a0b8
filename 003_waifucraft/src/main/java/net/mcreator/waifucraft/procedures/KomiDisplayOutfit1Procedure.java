/*
 * Returns true only for a KomiEntity whose outfit data is 1; a null or any other entity gives
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.KomiEntity;
import net.minecraft.world.entity.Entity;

public class KomiDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof KomiEntity _datEntI ? _datEntI.getEntityData().get(KomiEntity.DATA_outfit) : 0) == (double) 1;
	}
}
