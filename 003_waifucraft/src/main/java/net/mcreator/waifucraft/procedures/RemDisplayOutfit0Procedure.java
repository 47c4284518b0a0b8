/*
 * Tests whether a RemEntity's synced outfit is 0; null gives false, but any non-RemEntity reads as
 * 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RemEntity;
import net.minecraft.world.entity.Entity;

public class RemDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RemEntity _datEntI ? _datEntI.getEntityData().get(RemEntity.DATA_outfit) : 0) == 0;
	}
}
