/*
 * Returns true only for an EarthChanEntity whose synced DATA_outfit is 4; other entity types read
 * as 0 and fail.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.minecraft.world.entity.Entity;

public class EarthChanDisplayOutfit4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof EarthChanEntity _datEntI ? _datEntI.getEntityData().get(EarthChanEntity.DATA_outfit) : 0) == 4;
	}
}
