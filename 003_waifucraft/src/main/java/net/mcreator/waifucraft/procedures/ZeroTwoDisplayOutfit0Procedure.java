/*
 * Returns true when the entity's synced outfit value is 0, so the caller can pick which outfit to
 * show.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.minecraft.world.entity.Entity;

public class ZeroTwoDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-null entity that is not a ZeroTwoEntity reads as outfit 0, so it also returns
		// true.
		return (entity instanceof ZeroTwoEntity _entData ? ((int) _entData.getEntityData().get(ZeroTwoEntity.DATA_outfit)) : 0) == 0;
	}
}
