/*
 * Releases Aqua from her totem on the server. It spawns an AQUA entity at the given point, copies
 * the player's chosen outfit onto it, plays a giggle and sends her chat line. It then takes one
 * totem from the inventory, shows an explosion particle and puts the totem item on cooldown. Every
 * step sits behind a main-hand check, so holding the totem in the off hand does nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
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

public class TotemAquaRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.TOTEM_AQUA.get()) {
			// Spawn Aqua in the player's chosen skin: her skins are the
			// outfits of one Aqua, and the player's choice as outfit_aqua.
			if (world instanceof ServerLevel _level) {
				// spawn places the entity at the block containing x, y and z and may return null,
				// in which case the rotation and outfit steps are skipped.
				Entity entityToSpawn = WaifucraftModEntities.AQUA.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Sets a random yaw in the range [0, 360) degrees.
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					// outfit_aqua is a double that the int cast truncates, so 2.0 becomes outfit 2
					// and 2.7 also becomes 2.
					if (entityToSpawn instanceof AquaEntity _aqua)
						_aqua.getEntityData().set(AquaEntity.DATA_outfit, (int) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_aqua);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The sound plays at the block containing x, y and z, with volume and pitch
					// both 1.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player) {
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							("\u00A7dAqua: \u00A7r\u00A7oUgh, I can\u2019t believe you kept me in that thing for so long! Do you even know how cramped it is in there?!")),
							false);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_AQUA.get());
				// Removes one TOTEM_AQUA, matched by item. The crafting-grid container is passed
				// as the third argument, so a totem there can count as well.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 1, 0, 0, 0, 0);
			// The 60-tick cooldown lasts three seconds and covers every TOTEM_AQUA the player
			// holds, because cooldowns are kept per item.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_AQUA.get(), 60);
		}
	}
}
