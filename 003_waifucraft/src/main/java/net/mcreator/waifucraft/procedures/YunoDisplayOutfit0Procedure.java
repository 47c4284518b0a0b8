/*
 * Tests whether a Yuno entity's synced outfit value is 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YunoEntity;
import net.minecraft.world.entity.Entity;

public class YunoDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Yuno entity reads as 0, so it passes.
		return (entity instanceof YunoEntity _datEntI ? _datEntI.getEntityData().get(YunoEntity.DATA_outfit) : 0) == 0;
	}
}
