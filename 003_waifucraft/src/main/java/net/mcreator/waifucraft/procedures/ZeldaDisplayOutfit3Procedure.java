/*
 * True only for a ZeldaEntity whose synced outfit value is 3. Null or non-Zelda entities give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.minecraft.world.entity.Entity;

public class ZeldaDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 3;
	}
}
