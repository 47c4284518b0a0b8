/*
 * Returns true when a FrierenEntity's synced DATA_outfit is 0, or for any other non-null entity,
 * which reads as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.FrierenEntity;
import net.minecraft.world.entity.Entity;

public class FrierenDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof FrierenEntity _datEntI ? _datEntI.getEntityData().get(FrierenEntity.DATA_outfit) : 0) == 0;
	}
}
