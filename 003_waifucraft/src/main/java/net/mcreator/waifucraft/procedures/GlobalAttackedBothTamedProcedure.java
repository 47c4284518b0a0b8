/*
 * Returns true when some online player owns both the attacker and the attacked entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class GlobalAttackedBothTamedProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		boolean owner = false;
		// Iterates a copy of the player list, and the flag stays set once any player matches.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// Both entities must be TamableAnimal and owned by the same player; one owner each is
			// not enough.
			if (((sourceentity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _ent) && _tamIsTamedBy.isOwnedBy(_ent))
					&& (((entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _ent1) && _tamIsTamedBy1.isOwnedBy(_ent1)))) {
				owner = true;
			}
		}
		if (owner == true) {
			return true;
		}
		return false;
	}
}
