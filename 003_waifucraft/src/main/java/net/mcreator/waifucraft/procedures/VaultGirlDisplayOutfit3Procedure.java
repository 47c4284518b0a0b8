/*
 * Reports whether the entity is a VaultGirlEntity whose synced outfit value equals 3; null or any
 * other entity yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.minecraft.world.entity.Entity;

public class VaultGirlDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VaultGirlEntity _datEntI ? _datEntI.getEntityData().get(VaultGirlEntity.DATA_outfit) : 0) == 3;
	}
}
