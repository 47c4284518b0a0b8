/*
 * Reports whether an entity is a Hex Maniac wearing outfit 4; any other entity, or null, gives
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.minecraft.world.entity.Entity;

public class HexManiacDisplayOutfit4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 4;
	}
}
