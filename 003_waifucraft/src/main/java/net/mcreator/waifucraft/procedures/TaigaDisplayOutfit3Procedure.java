/*
 * Returns true only when the entity is a TaigaEntity whose synced outfit value is 3. Null or any
 * other entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TaigaEntity;
import net.minecraft.world.entity.Entity;

public class TaigaDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TaigaEntity _datEntI ? _datEntI.getEntityData().get(TaigaEntity.DATA_outfit) : 0) == 3;
	}
}
