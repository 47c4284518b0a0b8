/*
 * Reports whether an entity is a Nagatoro whose synced outfit value equals 2.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.minecraft.world.entity.Entity;

public class NagatoroDisplayOutfit2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fall back to 0, so they return false.
		return (entity instanceof NagatoroEntity _datEntI ? _datEntI.getEntityData().get(NagatoroEntity.DATA_outfit) : 0) == 2;
	}
}
