/*
 * Second stage of the gift dispatch. It reads selected_waifu from the entity's player variables
 * and calls the gift procedure for values 41 to 50, such as EarthChanGiftProcedure for 42, the
 * value ButtonEarthChanProcedure stores.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonGift4Procedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double selected = 0;
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		// Only 41 to 50 are matched, so any other value, such as 0 or 51, passes every branch and
		// nothing runs.
		if (selected == 41) {
			PomniGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 42) {
			EarthChanGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 43) {
			KomiGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 44) {
			ReiGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 45) {
			MirkoGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 46) {
			SaberGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 47) {
			LucoaGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 48) {
			VaultGirlGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 49) {
			RezeGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 50) {
			AlexGiftProcedure.execute(world, entity, sourceentity);
		}
	}
}
