/*
 * Returns true only for a VaultGirlEntity whose synced outfit is exactly 1. Null and other entity
 * types give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.minecraft.world.entity.Entity;

public class VaultGirlDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VaultGirlEntity _datEnt ? _datEnt.getEntityData().get(VaultGirlEntity.DATA_outfit) : 0) == 1;
	}
}
