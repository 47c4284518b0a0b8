/*
 * Tests whether an Alex entity wears outfit 1; null or any non-Alex entity gives false, since
 * those read as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlexEntity;
import net.minecraft.world.entity.Entity;

public class AlexDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AlexEntity _datEntI ? _datEntI.getEntityData().get(AlexEntity.DATA_outfit) : 0) == 1;
	}
}
