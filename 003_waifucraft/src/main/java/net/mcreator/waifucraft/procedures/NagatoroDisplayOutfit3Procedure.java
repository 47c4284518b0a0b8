/*
 * Reports whether the entity is a Nagatoro in outfit 3; any other entity counts as outfit 0, so
 * the result is false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.minecraft.world.entity.Entity;

public class NagatoroDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof NagatoroEntity _datEntI ? _datEntI.getEntityData().get(NagatoroEntity.DATA_outfit) : 0) == 3);
	}
}
