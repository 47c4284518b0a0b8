/*
 * Returns true when the entity's synced outfit value is 0. Null gives false, but any other
 * non-null entity counts as 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.InternetEntity;
import net.minecraft.world.entity.Entity;

public class InternetDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof InternetEntity _datEntI ? _datEntI.getEntityData().get(InternetEntity.DATA_outfit) : 0) == 0;
	}
}
