/*
 * Tests whether an entity shows outfit 0: a Nezuko by its synced outfit value, while any other
 * non-null entity counts as outfit 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NezukoEntity;
import net.minecraft.world.entity.Entity;

public class NezukoDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof NezukoEntity animatable ? ((Integer) animatable.getEntityData().get(NezukoEntity.DATA_outfit)).intValue() : 0) == 0;
	}
}
