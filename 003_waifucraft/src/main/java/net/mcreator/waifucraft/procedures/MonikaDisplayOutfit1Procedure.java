package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MonikaEntity;
import net.minecraft.world.entity.Entity;

public class MonikaDisplayOutfit1Procedure {
	/**
	 * True only for a Monika whose outfit is 1; null or any other entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MonikaEntity _datEntI ? _datEntI.getEntityData().get(MonikaEntity.DATA_outfit) : 0) == 1;
	}
}
