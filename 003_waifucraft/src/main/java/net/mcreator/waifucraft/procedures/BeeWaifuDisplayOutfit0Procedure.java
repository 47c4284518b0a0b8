package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BeeWaifuEntity;
import net.minecraft.world.entity.Entity;

public class BeeWaifuDisplayOutfit0Procedure {
	/**
	 * True only for a BeeWaifu whose outfit is 0; null or any other entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BeeWaifuEntity _datEntI ? _datEntI.getEntityData().get(BeeWaifuEntity.DATA_outfit) : 0) == 0;
	}
}
