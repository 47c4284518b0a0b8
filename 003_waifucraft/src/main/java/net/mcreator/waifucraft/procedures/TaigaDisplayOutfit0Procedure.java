/*
 * Returns true when the entity is a TaigaEntity on outfit 0. Any other non-null entity also reads
 * 0 and passes, while null fails.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TaigaEntity;
import net.minecraft.world.entity.Entity;

public class TaigaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TaigaEntity _datEntI ? _datEntI.getEntityData().get(TaigaEntity.DATA_outfit) : 0) == 0;
	}
}
