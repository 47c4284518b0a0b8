/*
 * Returns true when the entity's DATA_outfit value is 0. An entity that is not a HexManiacEntity
 * also counts as 0; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.minecraft.world.entity.Entity;

public class HexManiacDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 0;
	}
}
