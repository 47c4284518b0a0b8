/*
 * Returns true only for a SheepWaifuEntity whose synced outfit value is 1. A null entity gives
 * false, and any other entity type reads as 0, so it also gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SheepWaifuEntity;
import net.minecraft.world.entity.Entity;

public class SheepWaifuDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SheepWaifuEntity _dataEntL0 ? (int) _dataEntL0.getEntityData().get(SheepWaifuEntity.DATA_outfit) : 0) == 1;
	}
}
