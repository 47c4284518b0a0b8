/*
 * True when the entity's Cynthia outfit is 0. Non-Cynthia entities read as 0 and also pass, and
 * null fails.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.minecraft.world.entity.Entity;

public class CynthiaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof CynthiaEntity _datEntInt ? _datEntInt.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) == 0;
	}
}
