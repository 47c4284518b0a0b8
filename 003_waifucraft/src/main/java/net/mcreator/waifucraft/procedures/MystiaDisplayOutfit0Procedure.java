/*
 * Reports whether an entity is a Mystia whose synced outfit value is 0, and gives false for null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MystiaEntity;
import net.minecraft.world.entity.Entity;

public class MystiaDisplayOutfit0Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types read as 0 here, so they also count as outfit 0.
		return (entity instanceof MystiaEntity _datEntI ? _datEntI.getEntityData().get(MystiaEntity.DATA_outfit) : 0) == 0;
	}
}
