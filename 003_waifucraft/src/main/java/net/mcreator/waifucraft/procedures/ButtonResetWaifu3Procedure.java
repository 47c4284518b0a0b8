/*
 * This is the last step of the reset chain. For selected_waifu values 41 through 50, it sets the
 * matching level_ field on the player's attachment to zero and then calls markSyncDirty. Any other
 * value, including 0, falls through every branch, changes nothing and raises no error.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonResetWaifu3Procedure {
	/**
	 * A null entity returns at once. Otherwise the PLAYER_VARIABLES attachment is read from the
	 * entity each time it is needed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		// The value is read from the attachment, not from the earlier procedures, so a direct call
		// behaves the same way. For example, 44, which ButtonReiProcedure stores, clears level_rei
		// here.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selected == 41) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_pomni = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 42) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_earthchan = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 43) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_komi = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 44) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_rei = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 45) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_mirko = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 46) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_saber = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 47) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_lucoa = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 48) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_vaultgirl = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 49) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_reze = 0;
				_vars.markSyncDirty();
			}
		} else if (selected == 50) {
			{
				// 50 is the highest selection that any of the three reset procedures handles.
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_alex = 0;
				_vars.markSyncDirty();
			}
		}
	}
}
