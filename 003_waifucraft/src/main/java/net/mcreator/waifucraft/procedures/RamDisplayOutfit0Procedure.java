/*
 * True for a RamEntity with outfit 0, and for any other non-null entity, whose fallback value is
 * 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RamEntity;
import net.minecraft.world.entity.Entity;

public class RamDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RamEntity _datEntI ? _datEntI.getEntityData().get(RamEntity.DATA_outfit) : 0) == 0;
	}
}
