/*
 * Handles the sneaking use of the GLaDOS totem. It is reached from
 * TotemGladosRightClickedInAirProcedure after that caller has checked m_5776_ and the main-hand
 * item, so this method makes neither check itself. It reads glados_skin from the player-variables
 * capability to pick GladosEntity, GladosSkin1Entity or GladosSkin2Entity, builds that entity on a
 * ServerLevel and hands it to m_7967_. Whatever the skin value, it then plays a note-block sound,
 * sends a GLaDOS line, takes one totem from a Player, emits one particle and puts the totem item
 * under a 60 cooldown.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Random;

import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.entity.GladosSkin1Entity;
import net.mcreator.waifucraft.entity.GladosSkin2Entity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TotemGladosRightClickedInAir2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again in each else-if, and a new PlayerVariables supplies
		// glados_skin when the entity lacks it. A value other than 0, 1 or 2 creates no entity,
		// but every step from the sound onward still runs.
		if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_skin == 0) {
			if (world instanceof ServerLevel serverLevel) {
				Entity entityToSpawn = new GladosEntity(WaifucraftModEntities.GLADOS.get(), serverLevel);
				// Yaw is nextFloat() * 360, so it lies in [0, 360); a draw of 0.25 gives 90. Pitch
				// is 0.
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				// Only a Mob gets the m_6518_ call, with m_6436_ of the entity's m_142538_
				// position, MOB_SUMMONED, and null for the last two arguments.
				if (entityToSpawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_skin == 1) {
			if (world instanceof ServerLevel serverLevel) {
				Entity entityToSpawn = new GladosSkin1Entity(WaifucraftModEntities.GLADOS_SKIN_1.get(), serverLevel);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_skin == 2) {
			if (world instanceof ServerLevel serverLevel) {
				Entity entityToSpawn = new GladosSkin2Entity(WaifucraftModEntities.GLADOS_SKIN_2.get(), serverLevel);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound id has no namespace, so ResourceLocation resolves it under minecraft.
				// The pitch comes from Mth.m_14064_ on a new Random with bounds 0.5 and 0.9, so it
				// can differ between calls.
				_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bit")), SoundSource.NEUTRAL, 1,
						(float) Mth.m_14064_(new Random(), 0.5, 0.9));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bit")), SoundSource.NEUTRAL, 1,
						(float) Mth.m_14064_(new Random(), 0.5, 0.9), false);
			}
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7dGLaDOS: \u00A7r\u00A7oThank god I have an entire database of books and music to keep me occupied. I wouldn't have forgiven such treatment otherwise."), (false));
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get());
			// Matching compares only the item, so any stack of the totem counts whatever its other
			// data; 1 is the count handed to m_36022_ together with _player.f_36095_.m_39730_().
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((WaifucraftModItems.TOTEM_GLADOS.get()), 60);
	}
}
