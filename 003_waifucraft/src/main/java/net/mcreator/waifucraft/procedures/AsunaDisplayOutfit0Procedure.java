/*
 * Reports whether an entity's synced outfit index is 0, and gives false when the entity is null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AsunaEntity;
import net.minecraft.world.entity.Entity;

public class AsunaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not an AsunaEntity falls back to 0, so it passes this check.
		return (entity instanceof AsunaEntity _datEntI ? _datEntI.getEntityData().get(AsunaEntity.DATA_outfit) : 0) == 0;
	}
}
