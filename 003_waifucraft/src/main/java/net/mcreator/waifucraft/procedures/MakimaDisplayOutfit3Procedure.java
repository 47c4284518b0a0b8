/*
 * Tells whether an entity is a MakimaEntity whose synced outfit is 3; any other entity, or null,
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MakimaEntity;
import net.minecraft.world.entity.Entity;

public class MakimaDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MakimaEntity _datEntI ? _datEntI.getEntityData().get(MakimaEntity.DATA_outfit) : 0) == 3;
	}
}
