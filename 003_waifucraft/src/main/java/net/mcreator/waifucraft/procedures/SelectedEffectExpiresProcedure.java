package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SelectedEffectExpiresProcedure {
	/**
	 * Ends a selection: when SELECTED runs out or is removed, the "selector" tag is cleared, so no
	 * player's button reaches this waifu any more.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide())
			entity.getPersistentData().putString("selector", "");
	}
}
