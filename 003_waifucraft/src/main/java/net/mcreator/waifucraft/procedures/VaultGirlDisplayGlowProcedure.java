/*
 * Returns false for null or for a VaultGirlEntity whose synced outfit is 3, and true otherwise,
 * including for other entity types.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.minecraft.world.entity.Entity;

public class VaultGirlDisplayGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VaultGirlEntity _datEnt ? _datEnt.getEntityData().get(VaultGirlEntity.DATA_outfit) : 0) != 3;
	}
}
