/*
 * Reports whether a Teto entity's synced outfit value equals 2; null gives false, and non-Teto
 * entities read as outfit 0, so false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TetoEntity;
import net.minecraft.world.entity.Entity;

public class TetoDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof TetoEntity _teto ? (int) _teto.getEntityData().get(TetoEntity.DATA_outfit) : 0) == 2);
	}
}
