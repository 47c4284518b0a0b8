package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuBigEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.entity.SuuSmallEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Summons the Suu variant chosen by the player's suu_skin when the held Suu totem is used on the
 * server.
 */
public class TotemSuuRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The server-side check keeps the spawn and the item removal from running twice. A
		// non-living entity counts as holding an empty stack.
		if (!world.m_5776_() && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.TOTEM_SUU.get())) {
			// Skins 0 to 3 map to blob, small, normal and big. Any other value spawns nothing and
			// sends no chat line, yet the totem is still consumed below.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).suu_skin == 0) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new SuuBlobEntity(WaifucraftModEntities.SUU_BLOB.get(), serverLevel);
					// A random yaw in [0, 360) degrees and zero pitch.
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7o...Suu thirsty..."), (false));
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).suu_skin == 1) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new SuuSmallEntity(WaifucraftModEntities.SUU_SMALL.get(), serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oYay! Fresh air!"), (false));
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).suu_skin == 2) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new SuuEntity(WaifucraftModEntities.SUU.get(), serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oYay! Fresh air!"), (false));
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).suu_skin == 3) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new SuuBigEntity(WaifucraftModEntities.SUU_BIG.get(), serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oSuu is back, and Suu is thirsty~"), (false));
			}
			// Because the whole block is already server-only, only the broadcast branch runs.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Volume 1 and pitch 1. The sound is broadcast to nearby players with no
					// source player excluded.
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
				// Removes one item of the totem's type, matched by item alone, from the inventory
				// or the crafting grid.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// One particle with no spread or speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
			// A 60-tick cooldown blocks immediate reuse.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((WaifucraftModItems.TOTEM_SUU.get()), 60);
		}
	}
}
