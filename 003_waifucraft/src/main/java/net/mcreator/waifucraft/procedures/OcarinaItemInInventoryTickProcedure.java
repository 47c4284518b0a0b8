/*
 * Resets the ocarina state held in an entity's player variables when, on the server, the entity's
 * main hand has no item tagged waifucraft:ocarinas: pitch returns to 1.0, note to 0.0 and song to
 * "000000". Each field is written and marked for sync only when it differs from its reset value,
 * so repeated ticks with nothing to change send no updates.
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

public class OcarinaItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is checked against an empty stack, which carries no tag, so it also
		// enters the reset branch and then reads player variables.
		if (!world.isClientSide() && !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.MAINHAND) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch != 1) {
				{
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.ocarina_pitch = 1.0;
					_vars.markSyncDirty();
				}
			}
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_note != 0) {
				{
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.ocarina_note = 0.0;
					_vars.markSyncDirty();
				}
			}
			// The song is compared as a string, so any value other than exactly "000000" is
			// overwritten here.
			if (!(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song.equals("000000")) {
				{
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.ocarina_song = "000000";
					_vars.markSyncDirty();
				}
			}
		}
	}
}
