/*
 * Reports whether an entity is a SnowGolemWaifuEntity whose synced DATA_outfit value is 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SnowGolemWaifuEntity;
import net.minecraft.world.entity.Entity;

public class SnowGolemWaifuDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fall back to 0 and so return false, as null does.
		return (entity instanceof SnowGolemWaifuEntity _datEntL0 ? _datEntL0.getEntityData().get(SnowGolemWaifuEntity.DATA_outfit) : 0) == 1;
	}
}
