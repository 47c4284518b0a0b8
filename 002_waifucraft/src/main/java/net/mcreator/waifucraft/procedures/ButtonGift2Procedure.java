/*
 * Second dispatch table for gifts: it sends selected_waifu values 21 to 27 to their own gift
 * procedures. ButtonGiftProcedure calls it for any value outside 1 to 20, and values outside 21 to
 * 27 fall through with no effect.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonGift2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		double selected = 0;
		// The value is compared as a double, so only whole numbers match a branch. A value such as
		// 21.5 matches none of them.
		selected = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu;
		if (selected == 21) {
			MarinGiftProcedure.execute(world, entity);
		} else if (selected == 22) {
			DarknessGiftProcedure.execute(world, entity);
		} else if (selected == 23) {
			SuuGiftProcedure.execute(world, entity);
		} else if (selected == 24) {
			ZeldaGiftProcedure.execute(world, entity);
		} else if (selected == 25) {
			GladosGiftProcedure.execute(world, entity);
		} else if (selected == 26) {
			BowsetteGiftProcedure.execute(world, entity);
		} else if (selected == 27) {
			HexManiacGiftProcedure.execute(world, entity);
		}
	}
}
