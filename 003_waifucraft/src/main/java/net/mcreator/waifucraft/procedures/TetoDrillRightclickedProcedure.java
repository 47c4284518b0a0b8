package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procédure d'activation de la foreuse Teto au clic droit
 * Fonctionnement :
 * - Vérifie que c'est bien la foreuse Teto tenue en main
 * - Active la foreuse en stockant l'état dans les NBT ("on" = true)
 * - Utilise les NBT personnalisés pour maintenir l'état
 */
public class TetoDrillRightclickedProcedure {
	/**
	 * Sets "on" only on the main-hand stack; a drill held in the off hand is left unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These local coordinates are never read.
		double localx = 0;
		double localy = 0;
		double localz = 0;
		if ((!world.isClientSide()) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.TETO_DRILL.get())) {
			{
				String _tagName = "on";
				boolean _tagValue = true;
				// The main-hand stack is read again here; it is the same stack that was checked
				// above, since nothing runs in between.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}
