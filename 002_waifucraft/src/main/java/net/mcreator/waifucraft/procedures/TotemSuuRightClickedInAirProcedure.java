/*
 * Handles server-side use of the Suu totem from the main hand, through the named Minecraft API
 * instead of the m_-style calls of the other totem procedures. Unlike the GLaDOS and Tohru totems,
 * it reads no skin variable and has a single entity type to summon. It then plays a giggle, sends
 * Suu's line, removes one totem, shows an explosion particle and sets a 60-tick cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Summons Suu when the held Suu totem is used on the server.
 */
public class TotemSuuRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == WaifucraftModItems.TOTEM_SUU.get())) {
			// The player keeps no Suu skin: her small, normal and big forms
			// are one Suu, the form the totem is made from, so she comes back as that Suu.
			if (world instanceof ServerLevel serverLevel) {
				// spawn can return null, so the random yaw in [0, 360) is applied only to an
				// entity that was actually created, after it has been placed.
				Entity entityToSpawn = WaifucraftModEntities.SUU.get().spawn(serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dSuu: \u00A7r\u00A7oYay! Fresh air!"), (false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Unlike the GLaDOS note-block sound, the pitch here is a fixed 1.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
				// The predicate compares items only, and 1 is the most that gets removed; the
				// inventory menu's craft slots are searched as well.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 1, 0, 0, 0, 0);
			// 60 ticks is three seconds at the normal 20 ticks per second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_SUU.get()), 60);
		}
	}
}
