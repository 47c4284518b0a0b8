/*
 * Returns true when the entity's synced outfit value is 0; a non-Asuka entity counts as 0 and also
 * passes.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AsukaEntity;
import net.minecraft.world.entity.Entity;

public class AsukaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AsukaEntity _datEntI ? _datEntI.getEntityData().get(AsukaEntity.DATA_outfit) : 0) == 0;
	}
}
