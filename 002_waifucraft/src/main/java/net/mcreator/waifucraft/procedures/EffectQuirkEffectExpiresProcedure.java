/*
 * Runs the quirk procedure that matches the entity's type when world.m_5776_() is false, taking
 * the first match in this order: Velvet, either Mystia class, either Nezuko class, any type in the
 * waifucraft:suu tag, then Boosette. Any other entity gets nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BoosetteEntity;
import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.entity.MystiaSkin1Entity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.NezukoSkin1Entity;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EffectQuirkEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() == false) {
			if (entity instanceof VelvetEntity) {
				// The Velvet, Nezuko and Suu procedures get the coordinates, while the Mystia and
				// Boosette procedures get only world and entity.
				VelvetSneezeProcedure.execute(world, x, y, z, entity);
			} else if (entity instanceof MystiaEntity || entity instanceof MystiaSkin1Entity) {
				MystiaShopProcedure.execute(world, entity);
			} else if (entity instanceof NezukoEntity || entity instanceof NezukoSkin1Entity) {
				NezukoBurnProcedure.execute(world, x, y, z, entity);
			} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("waifucraft:suu")))) {
				SuuDamageProcedure.execute(world, x, y, z, entity);
			} else if (entity instanceof BoosetteEntity) {
				BoosetteFloatProcedure.execute(world, entity);
			}
		}
	}
}
