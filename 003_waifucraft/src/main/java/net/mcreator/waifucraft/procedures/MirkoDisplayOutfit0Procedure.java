/*
 * True when the entity's outfit value is 0. Non-Mirko entities default to 0 and so return true,
 * while null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MirkoEntity;
import net.minecraft.world.entity.Entity;

public class MirkoDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MirkoEntity _datEntI ? _datEntI.getEntityData().get(MirkoEntity.DATA_outfit) : 0) == 0;
	}
}
