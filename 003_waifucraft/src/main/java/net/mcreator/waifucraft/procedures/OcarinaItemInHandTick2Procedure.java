/*
 * Compares the player's stored ocarina_song with seven fixed six-letter tunes and starts the
 * procedure that matches, unless the held item is on cooldown. Only an exact match of the whole
 * string triggers anything. The x, y, z position is passed on only to the storms procedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OcarinaItemInHandTick2Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String comparator = "";

		// A non-player entity has no cooldowns and always passes this check.
		if (!((entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()) : false))) {
			comparator = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song;
			// Nothing here resets ocarina_song, so a matching song keeps matching on each later
			// call until a new note changes it.
			if (comparator.equals("hgehge")) {
				OcarinaSongOfHealingProcedure.execute(world, entity);
			} else if (comparator.equals("cejcej")) {
				OcarinaSongOfStormsProcedure.execute(world, x, y, z, entity);
			} else if (comparator.equals("gcegce")) {
				OcarinaSongOfTimeProcedure.execute(world, entity);
			} else if (comparator.equals("jhgjhg")) {
				OcarinaEponasSongProcedure.execute(world, entity);
			} else if (comparator.equals("ghgegj")) {
				OcarinaElegyOfEmptinessProcedure.execute(world, entity);
			} else if (comparator.equals("eghegh")) {
				OcarinaSariasSongProcedure.execute(world, entity);
			} else if (comparator.equals("dfcbcd")) {
				OcarinaZeldasLullabyProcedure.execute(world, entity);
			}
		}
	}
}
