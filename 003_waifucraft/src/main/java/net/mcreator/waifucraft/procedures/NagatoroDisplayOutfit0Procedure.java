/*
 * Reports whether an entity is a Nagatoro whose synced outfit value is 0, and gives false for
 * null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.minecraft.world.entity.Entity;

public class NagatoroDisplayOutfit0Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types read as 0 here, so they also count as outfit 0.
		return (entity instanceof NagatoroEntity _datEntI ? _datEntI.getEntityData().get(NagatoroEntity.DATA_outfit) : 0) == 0;
	}
}
