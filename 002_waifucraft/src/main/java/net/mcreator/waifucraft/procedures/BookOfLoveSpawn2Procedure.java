/*
 * Spawns one entity at x, y, z, chosen by the source's book_waifu capability value. The values 21
 * to 28 each map to one entity class, and any other value spawns nothing. Every branch runs the
 * same steps: construct the entity, position it with a random yaw, call m_6518_ if it is a Mob,
 * then add it to the world. Nothing happens unless world is a ServerLevel.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.entity.PadoruEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BookOfLoveSpawn2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again in each else-if, with a fresh PlayerVariables as the
		// fallback when it is absent. Because the eight values are distinct, at most one branch
		// runs. For example, 23 matches on the third comparison.
		if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 21) {
			// If world is not a ServerLevel, the matched branch still ends the chain, so nothing
			// spawns and no later value is tried.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new MarinEntity(WaifucraftModEntities.MARIN.get(), _level);
				// Yaw is nextFloat() times 360, so it falls in [0, 360), and pitch is 0. For
				// example, a draw of 0.25 faces 90 degrees.
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				// The m_6518_ call is made before m_7967_, so the entity is prepared before it
				// enters the world. It receives MOB_SUMMONED and two null arguments.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				// Adding the entity to the world is the last step of every branch.
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 22) {
			if (world instanceof ServerLevel _level) {
				// Value 22 uses its own entity type from WaifucraftModEntities. Construction and
				// placement are the same as in the branch for 21.
				Entity entityToSpawn = new PadoruEntity(WaifucraftModEntities.PADORU.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 23) {
			if (world instanceof ServerLevel _level) {
				// Value 23 differs from the other branches only in the class and type it
				// constructs.
				Entity entityToSpawn = new DarknessEntity(WaifucraftModEntities.DARKNESS.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 24) {
			// Value 24 follows the same construct, place, prepare and add order.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SuuBlobEntity(WaifucraftModEntities.SUU_BLOB.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 25) {
			// Value 25 follows the same order, and here too nothing happens outside a ServerLevel.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new ZeldaEntity(WaifucraftModEntities.ZELDA.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 26) {
			// Value 26 follows the same pattern, with a separate random yaw drawn from
			// world.m_5822_().
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new GladosEntity(WaifucraftModEntities.GLADOS.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 27) {
			// Value 27 follows the same pattern.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new BowsetteEntity(WaifucraftModEntities.BOWSETTE.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 28) {
			// Value 28 is the last one handled. A value above 28, below 21 or between the listed
			// integers matches none of the branches and spawns nothing.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new HexManiacEntity(WaifucraftModEntities.HEX_MANIAC.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
	}
}
