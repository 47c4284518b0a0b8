/*
 * Returns true only for a SayoriEntity whose synced outfit value is 13. A null entity gives false,
 * and any other entity type reads as 0, so it also gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SayoriEntity;
import net.minecraft.world.entity.Entity;

public class SayoriDisplayOutfitCorruptProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SayoriEntity _dataEntL0 ? (int) _dataEntL0.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 13;
	}
}
