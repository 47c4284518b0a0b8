/*
 * This is the middle step of a three-step reset chain. It reads the player's selected_waifu and,
 * for values 21 through 40, sets the single matching level_ field on the player's PLAYER_VARIABLES
 * attachment to zero. Any other value is passed on to ButtonResetWaifu3Procedure, which covers 41
 * through 50. Each branch follows the same order: fetch the attachment, write zero, then call
 * markSyncDirty. This method makes no client or server check, so that choice is left entirely to
 * whoever calls it.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonResetWaifu2Procedure {
	/**
	 * ButtonResetWaifuProcedure calls this from its fallback branch. Because it receives only the
	 * entity, this step plays no sound, shows no message and closes no container.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		// The selection is read again here rather than passed in, and it is held as a double, so
		// each branch needs exact numeric equality. A value like 21.5 matches nothing in this
		// method or the next one, so no field changes.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selected == 21) {
			{
				// Only the matching counter is touched and every other level_ field keeps its
				// value. For example, a selection of 21 clears level_marin and nothing else.
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_marin = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 22) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_darkness = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 23) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_suu = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 24) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_zelda = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 25) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_glados = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 26) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_bowsette = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 27) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_hex = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 28) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_power = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 29) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_makima = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 30) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_toga = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 31) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_ochaco = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 32) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_nagatoro = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 33) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_asuka = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 34) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_internet = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 35) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_teto = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 36) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_peach = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 37) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_frieren = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 38) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_albedo = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 39) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_cynthia = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 40) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_rias = 0;
				_vars.markSyncDirty();
			}
		} else {
			// Zero, negatives and anything above 40 are handed to the final procedure. For 0, no
			// field is reset anywhere in the chain.
			ButtonResetWaifu3Procedure.execute(entity);
		}
	}
}
