/*
 * Reports whether an entity is a Mystia whose synced outfit value equals 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MystiaEntity;
import net.minecraft.world.entity.Entity;

public class MystiaDisplayOutfit1Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fall back to 0, so they return false.
		return (entity instanceof MystiaEntity _datEntI ? _datEntI.getEntityData().get(MystiaEntity.DATA_outfit) : 0) == 1;
	}
}
