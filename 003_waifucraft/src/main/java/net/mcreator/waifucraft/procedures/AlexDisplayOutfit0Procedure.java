/*
 * Tests whether an Alex entity wears outfit 0; a null entity gives false, but any non-Alex entity
 * counts as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlexEntity;
import net.minecraft.world.entity.Entity;

public class AlexDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AlexEntity _datEntI ? _datEntI.getEntityData().get(AlexEntity.DATA_outfit) : 0) == 0;
	}
}
