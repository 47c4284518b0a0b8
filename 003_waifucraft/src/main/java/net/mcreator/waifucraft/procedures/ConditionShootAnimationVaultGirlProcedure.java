/*
 * Returns true exactly when the entity is a VaultGirlEntity whose synced shoot flag is set; every
 * other entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.minecraft.world.entity.Entity;

public class ConditionShootAnimationVaultGirlProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof VaultGirlEntity _datEntB ? _datEntB.getEntityData().get(VaultGirlEntity.DATA_shoot) : false) ? 1 : 0) == 1) {
			return true;
		}
		return false;
	}
}
