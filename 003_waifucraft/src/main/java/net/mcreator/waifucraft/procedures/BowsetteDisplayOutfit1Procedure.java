package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.minecraft.world.entity.Entity;

public class BowsetteDisplayOutfit1Procedure {
	/**
	 * True only for a Bowsette whose outfit is 1; null or any other entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BowsetteEntity _datEntI ? _datEntI.getEntityData().get(BowsetteEntity.DATA_outfit) : 0) == 1;
	}
}
