/*
 * Returns true when the entity shows outfit 0: a KomiEntity whose outfit data is 0, or any other
 * non-null entity, since those read as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.KomiEntity;
import net.minecraft.world.entity.Entity;

public class KomiDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof KomiEntity _datEntI ? _datEntI.getEntityData().get(KomiEntity.DATA_outfit) : 0) == (double) 0;
	}
}
