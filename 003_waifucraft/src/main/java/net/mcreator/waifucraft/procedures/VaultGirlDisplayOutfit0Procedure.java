/*
 * Returns true for a VaultGirlEntity with synced outfit 0 and for any other entity type, which
 * reads as 0. Null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.minecraft.world.entity.Entity;

public class VaultGirlDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VaultGirlEntity _datEnt ? _datEnt.getEntityData().get(VaultGirlEntity.DATA_outfit) : 0) == 0;
	}
}
