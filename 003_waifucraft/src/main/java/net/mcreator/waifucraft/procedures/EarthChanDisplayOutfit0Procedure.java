/*
 * Returns true when the entity's synced DATA_outfit is 0; a non-EarthChanEntity also reads as 0
 * and passes, and null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.minecraft.world.entity.Entity;

public class EarthChanDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof EarthChanEntity _datEntI ? _datEntI.getEntityData().get(EarthChanEntity.DATA_outfit) : 0) == 0;
	}
}
