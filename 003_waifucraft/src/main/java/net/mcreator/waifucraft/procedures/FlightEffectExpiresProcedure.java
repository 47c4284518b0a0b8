package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FlightEffectExpiresProcedure {
	/**
	 * Takes flight away again when FLIGHT ends; creative and spectator players keep theirs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.isCreative() && !_player.isSpectator()) {
			_player.getAbilities().mayfly = false;
			_player.getAbilities().flying = false;
			_player.onUpdateAbilities();
		}
	}
}
