/*
 * Returns true when the entity's DATA_outfit value is 3. Null entities and entities that are not a
 * HexManiacEntity give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.minecraft.world.entity.Entity;

public class HexManiacDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 3;
	}
}
