/*
 * Tests whether an entity shows outfit 1, read from a Nezuko's synced outfit value; null and other
 * entity types give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NezukoEntity;
import net.minecraft.world.entity.Entity;

public class NezukoDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof NezukoEntity animatable ? ((Integer) animatable.getEntityData().get(NezukoEntity.DATA_outfit)).intValue() : 0) == 1;
	}
}
