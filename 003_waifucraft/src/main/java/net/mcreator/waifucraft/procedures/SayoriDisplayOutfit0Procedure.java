/*
 * Returns true when the synced outfit value is 0. A null entity gives false, but any non-Sayori
 * entity counts as 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SayoriEntity;
import net.minecraft.world.entity.Entity;

public class SayoriDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SayoriEntity _dataEntL0 ? (int) _dataEntL0.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 0;
	}
}
