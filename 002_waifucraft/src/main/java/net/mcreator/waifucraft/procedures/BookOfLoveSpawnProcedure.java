/*
 * Runs one use of a love-book item when world.m_5776_() is false. A player qualifies if its
 * f_36078_ is at least 5 or its m_150110_().f_35937_ flag is set; a player who does not qualifies
 * gets the message "Need more xp!". On success it may act on the stack in the main hand, then
 * reads book_waifu from the player's WaifucraftModVariables capability. Values 1 to 20 each spawn
 * one fixed entity type at x, y, z, and any other value is passed to BookOfLoveSpawn2Procedure.
 * Either way it then passes BOOK_OF_LOVE and 20 to m_36335_().m_41524_, emits one particle and
 * plays the "entity.evoker.cast_spell" sound; no state is kept between calls.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Random;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.AsunaEntity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.RamEntity;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.entity.TaigaEntity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.mcreator.waifucraft.entity.YunoEntity;
import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the single static entry point below; the only inputs are the arguments and
 * the player's capability data.
 */
public class BookOfLoveSpawnProcedure {
	/**
	 * x, y, z are used unchanged as the spawn point, particle point and sound point, so all three
	 * effects happen at the same place; entity is the one whose level, main-hand item and
	 * capability are read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world or player access, so nothing is spawned,
		// consumed or played.
		if (entity == null)
			return;
		// Everything below, including the "Need more xp!" reply, runs only when world.m_5776_() is
		// false; when it is true the call does nothing.
		if (!world.m_5776_()) {
			// m_6915_ is called on any player before the qualification test, so it runs even when
			// the player is then refused.
			if (entity instanceof Player _player)
				_player.m_6915_();
			// A non-player yields 0 for the first test and fails the second, so only players get
			// past here or into the refusal branch. Example: f_36078_ of 4 with the flag clear is
			// refused, 4 with the flag set passes, and 5 passes either way.
			if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5 || (entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				// Players with the m_150110_().f_35937_ flag set skip the stack handling entirely,
				// so only those who qualified through f_36078_ reach it.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// entity is always a Player at this point, since both parts of the test
						// above require one, so the main-hand stack from m_21205_ is what gets
						// used rather than the ItemStack.f_41583_ fallback.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						// m_41629_ is given an amount of 1, a fresh Random for this call and a
						// null third argument; only a true result leads to the two calls below.
						if (_ist.m_41629_(1, new Random(), null)) {
							// m_41774_(1) runs before m_41721_(0), and both act on the same
							// main-hand stack object read above.
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
				// Each branch reads the capability again and compares book_waifu with one value,
				// checking 1 through 20 in order. If the capability is absent, a new default
				// PlayerVariables is compared instead. Example: book_waifu 3 fails the tests for 1
				// and 2 and spawns TaigaEntity on the third.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 1) {
					// Spawning needs a ServerLevel to build the entity. If world is some other
					// LevelAccessor, no entity appears, but the stack handling above has already
					// run and the cooldown, particle and sound below still run.
					if (world instanceof ServerLevel _level) {
						// The entity object is built with the registered type from
						// WaifucraftModEntities; the other branches repeat this pattern with their
						// own type.
						Entity entityToSpawn = new HinataEntity(WaifucraftModEntities.HINATA.get(), _level);
						// The first angle is world.m_5822_().nextFloat() times 360, so it falls in
						// 0 up to but not including 360; a draw of 0.25 gives 90. The second angle
						// is fixed at 0.
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						// Only Mob subclasses get m_6518_. It is called with
						// MobSpawnType.MOB_SUMMONED, the result of world.m_6436_ at the entity's
						// m_142538_ position, and two nulls.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						// m_7967_ is the last step, after the position, angles and m_6518_ setup
						// are done on the new entity.
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ZeroTwoEntity(WaifucraftModEntities.ZERO_TWO.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 3) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new TaigaEntity(WaifucraftModEntities.TAIGA.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 4) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MeguminEntity(WaifucraftModEntities.MEGUMIN.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 5) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new YunoEntity(WaifucraftModEntities.YUNO.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 6) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new TohruEntity(WaifucraftModEntities.TOHRU.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 7) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new RemEntity(WaifucraftModEntities.REM.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 8) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new RamEntity(WaifucraftModEntities.RAM.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 9) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new AsunaEntity(WaifucraftModEntities.ASUNA.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 10) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new NezukoEntity(WaifucraftModEntities.NEZUKO.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 11) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new AquaEntity(WaifucraftModEntities.AQUA.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 12) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MonikaEntity(WaifucraftModEntities.MONIKA.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 13) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new NamiEntity(WaifucraftModEntities.NAMI.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 14) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new SayoriEntity(WaifucraftModEntities.SAYORI.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 15) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new KaguyaEntity(WaifucraftModEntities.KAGUYA.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 16) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MystiaEntity(WaifucraftModEntities.MYSTIA.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 17) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MikuEntity(WaifucraftModEntities.MIKU.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 18) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new VelvetEntity(WaifucraftModEntities.VELVET.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 19) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new YuriEntity(WaifucraftModEntities.YURI.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).book_waifu == 20) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new NatsukiEntity(WaifucraftModEntities.NATSUKI.get(), _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					// Any book_waifu outside 1 to 20, such as 0, a negative value or 21, is handed
					// on with the same arguments. The cooldown, particle and sound below still
					// follow, so they happen whichever procedure handled the value.
					BookOfLoveSpawn2Procedure.execute(world, x, y, z, entity);
				}
				// Reached on every qualifying path whatever book_waifu was; BOOK_OF_LOVE and 20 go
				// to m_36335_().m_41524_ for the player.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(WaifucraftModItems.BOOK_OF_LOVE.get(), (int) 20);
				// Exactly one f_123813_ particle is sent at x, y, z with zero offsets in all three
				// axes and a last argument of 0. A world that is not a ServerLevel gets no
				// particle.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0.0, 0.0, 0.0, 0);
				// The sound is looked up by name in ForgeRegistries.SOUND_EVENTS on every call. A
				// LevelAccessor that is not a Level plays nothing.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// new BlockPos rounds each coordinate down to a whole block, so x = 10.7
						// becomes 10. Volume and pitch are both 1, and the first argument is null.
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				// A player who fails the test is only told "Need more xp!" with the true flag;
				// nothing is spawned, consumed or put on cooldown. This reply is sent only when
				// the player's own level, f_19853_, reports m_5776_() as false.
				_player.m_5661_(new TextComponent("Need more xp!"), (true));
			}
		}
	}
}
