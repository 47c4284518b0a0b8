/*
 * Returns true only for a ZeroTwoEntity whose synced outfit value is 1; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.minecraft.world.entity.Entity;

public class ZeroTwoDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Entities of other types read as 0 here, so they always fail this check.
		return (entity instanceof ZeroTwoEntity _entData ? ((int) _entData.getEntityData().get(ZeroTwoEntity.DATA_outfit)) : 0) == 1;
	}
}
