/*
 * Reports whether an entity's synced outfit index is 2, and gives false when the entity is null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AsunaEntity;
import net.minecraft.world.entity.Entity;

public class AsunaDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not an AsunaEntity reads as 0 and so always yields false here.
		return (entity instanceof AsunaEntity _datEntI ? _datEntI.getEntityData().get(AsunaEntity.DATA_outfit) : 0) == 2;
	}
}
