/*
 * Turns the player's stored selected_waifu number into one registered waifu entity type and
 * summons it on the server. The switch holds the whole id-to-type table, and only the chosen case
 * resolves its registry entry through get(). Spawning needs a ServerLevel, so a client-side call
 * does nothing even for a valid id.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ButtonSpawnWaifu2Procedure {
	/**
	 * Spawns the waifu of the player's selected_waifu id (1 to 50, as the Button procedures of the
	 * Book of Love set it) at the given point, facing the player; any other id spawns nothing.
	 */
	public static void execute(LevelAccessor world, double xpos, double ypos, double zpos, Entity entity) {
		// A null player returns before the variables are read, since the id lives in the player's
		// attached data.
		if (entity == null)
			return;
		// The (int) cast truncates toward zero, so a stored 7.0 and a stored 7.9 both pick case 7.
		// A new waifu needs its own case here, or its id falls to default.
		EntityType<?> type = switch ((int) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu) {
			case 1 -> WaifucraftModEntities.HINATA.get();
			case 2 -> WaifucraftModEntities.ZERO_TWO.get();
			case 3 -> WaifucraftModEntities.TAIGA.get();
			case 4 -> WaifucraftModEntities.MEGUMIN.get();
			case 5 -> WaifucraftModEntities.YUNO.get();
			case 6 -> WaifucraftModEntities.TOHRU.get();
			case 7 -> WaifucraftModEntities.REM.get();
			case 8 -> WaifucraftModEntities.RAM.get();
			case 9 -> WaifucraftModEntities.ASUNA.get();
			case 10 -> WaifucraftModEntities.NEZUKO.get();
			case 11 -> WaifucraftModEntities.AQUA.get();
			case 12 -> WaifucraftModEntities.MONIKA.get();
			case 13 -> WaifucraftModEntities.NAMI.get();
			case 14 -> WaifucraftModEntities.SAYORI.get();
			case 15 -> WaifucraftModEntities.KAGUYA.get();
			case 16 -> WaifucraftModEntities.MYSTIA.get();
			case 17 -> WaifucraftModEntities.MIKU.get();
			case 18 -> WaifucraftModEntities.VELVET.get();
			case 19 -> WaifucraftModEntities.YURI.get();
			case 20 -> WaifucraftModEntities.NATSUKI.get();
			case 21 -> WaifucraftModEntities.MARIN.get();
			case 22 -> WaifucraftModEntities.DARKNESS.get();
			case 23 -> WaifucraftModEntities.SUU.get();
			case 24 -> WaifucraftModEntities.ZELDA.get();
			case 25 -> WaifucraftModEntities.GLADOS.get();
			case 26 -> WaifucraftModEntities.BOWSETTE.get();
			case 27 -> WaifucraftModEntities.HEX_MANIAC.get();
			case 28 -> WaifucraftModEntities.POWER.get();
			case 29 -> WaifucraftModEntities.MAKIMA.get();
			case 30 -> WaifucraftModEntities.TOGA.get();
			case 31 -> WaifucraftModEntities.OCHACO.get();
			case 32 -> WaifucraftModEntities.NAGATORO.get();
			case 33 -> WaifucraftModEntities.ASUKA.get();
			case 34 -> WaifucraftModEntities.INTERNET.get();
			case 35 -> WaifucraftModEntities.TETO.get();
			case 36 -> WaifucraftModEntities.PEACH.get();
			case 37 -> WaifucraftModEntities.FRIEREN.get();
			case 38 -> WaifucraftModEntities.ALBEDO.get();
			case 39 -> WaifucraftModEntities.CYNTHIA.get();
			case 40 -> WaifucraftModEntities.RIAS.get();
			case 41 -> WaifucraftModEntities.POMNI.get();
			case 42 -> WaifucraftModEntities.EARTH_CHAN.get();
			case 43 -> WaifucraftModEntities.KOMI.get();
			case 44 -> WaifucraftModEntities.REI.get();
			case 45 -> WaifucraftModEntities.MIRKO.get();
			case 46 -> WaifucraftModEntities.SABER.get();
			case 47 -> WaifucraftModEntities.LUCOA.get();
			case 48 -> WaifucraftModEntities.VAULT_GIRL.get();
			case 49 -> WaifucraftModEntities.REZE.get();
			case 50 -> WaifucraftModEntities.ALEX.get();
			default -> null;
		};
		// The ServerLevel pattern variable also gives the level type that EntityType.spawn needs.
		if (type != null && world instanceof ServerLevel _level) {
			// EntityType.spawn centers the entity horizontally in the floored block: xpos 10.7
			// gives block 10 and an x of 10.5, with y at the bottom of the block. It returns null
			// when the entity cannot be created, which is why lookAt is guarded.
			Entity waifu = type.spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED);
			if (waifu != null)
				waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY() + 1, entity.getZ()));
		}
	}
}
