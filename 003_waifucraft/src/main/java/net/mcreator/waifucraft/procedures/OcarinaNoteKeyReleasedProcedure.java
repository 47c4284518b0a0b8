/*
 * On the server, clears the stored ocarina note to 0.0 and marks the player variables for sync,
 * but only while the entity holds an item tagged waifucraft:ocarinas in its main hand.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OcarinaNoteKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Unlike the tick reset, this writes and syncs even when the note is already 0.0; without
		// an ocarina in hand, the tick procedure clears the note instead.
		if (!world.isClientSide() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.MAINHAND) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.ocarina_note = 0.0;
				_vars.markSyncDirty();
			}
		}
	}
}
