/*
 * Handles server-side use of the Tohru totem from the main hand. The player's tohru_skin
 * capability value picks one of four entity classes, TohruEntity and TohruSkin1Entity to
 * TohruSkin3Entity. The chosen entity is built on a ServerLevel, given a random yaw, set up
 * through m_6518_ when it is a Mob and passed to m_7967_. The later steps run for any skin value:
 * a giggle sound, Tohru's chat line, removal of one totem from a Player, one particle and a 60
 * cooldown on the totem item.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.TohruSkin1Entity;
import net.mcreator.waifucraft.entity.TohruSkin2Entity;
import net.mcreator.waifucraft.entity.TohruSkin3Entity;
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

public class TotemTohruRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold: m_5776_ must be false on the world, and the main-hand item
		// must be the Tohru totem. That item is taken from a LivingEntity, or is the empty stack
		// for any other entity. Otherwise the method does nothing.
		if (!world.m_5776_() && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.TOTEM_TOHRU.get())) {
			// Each branch reads the capability anew, falling back to a new PlayerVariables when it
			// is absent. Skin values outside 0 to 3 spawn nothing, but the sound, message,
			// removal, particle and cooldown still happen.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_skin == 0) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new TohruEntity(WaifucraftModEntities.TOHRU.get(), serverLevel);
					// nextFloat() lies in [0, 1), so yaw is in [0, 360); for instance 0.5 gives
					// 180. Pitch is fixed at 0.
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					// Entities that are not a Mob skip m_6518_ but still reach m_7967_.
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_skin == 1) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new TohruSkin1Entity(WaifucraftModEntities.TOHRU_SKIN_1.get(), serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_skin == 2) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new TohruSkin2Entity(WaifucraftModEntities.TOHRU_SKIN_2.get(), serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).tohru_skin == 3) {
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = new TohruSkin3Entity(WaifucraftModEntities.TOHRU_SKIN_3.get(), serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob mobToSpawn)
						mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The giggle uses volume 1 and pitch 1, where the GLaDOS note-block sound
					// picks a random pitch.
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7dTohru: \u00A7r\u00A7oUgh, totems are definitely not made for dragons! I'm glad I'm out, especially with you by my side!"), (false));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get());
				// Items are matched by type alone; 1 is the count passed with the
				// _player.f_36095_.m_39730_() container.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// One f_123813_ particle at the use position, with count 1 and the remaining four
			// arguments 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
			// This is the same 60 as the GLaDOS and Suu totems, applied only when the user is a
			// Player.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((WaifucraftModItems.TOTEM_TOHRU.get()), 60);
		}
	}
}
