/*
 * True only for a ZeldaEntity at outfit 4, the last step before ZeldaChangeOutfitProcedure wraps
 * to 0. Null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.minecraft.world.entity.Entity;

public class ZeldaDisplayOutfit4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 4;
	}
}
