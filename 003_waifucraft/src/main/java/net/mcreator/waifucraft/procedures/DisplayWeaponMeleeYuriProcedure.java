/*
 * Returns true only for a YuriEntity whose synced DATA_outfit equals 13; any other entity type
 * reads as 0 and gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.minecraft.world.entity.Entity;

public class DisplayWeaponMeleeYuriProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 13) {
			return true;
		}
		return false;
	}
}
