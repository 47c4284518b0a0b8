/*
 * Summons a Yuri companion at the given position when the Yuri totem is used from the main hand,
 * choosing which of four Yuri entity types to spawn from the user's yuri_skin player variable (0,
 * 1, 2 or 3). All work happens only on the server and only while the held item really is
 * TOTEM_YURI. After the spawn step, the same tail always runs: a giggle sound, a chat line from
 * Yuri, removal of one totem, a particle burst and a cooldown. A yuri_skin value outside 0–3
 * spawns nothing, but the sound, message, item removal and cooldown still happen.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.entity.YuriSkin1Entity;
import net.mcreator.waifucraft.entity.YuriSkin2Entity;
import net.mcreator.waifucraft.entity.YuriYandereEntity;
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

public class TotemYuriRightClickedInAirProcedure {

	/**
	 * x, y and z are the spawn and effect position; entity is the user, whose held item, player
	 * variables and inventory drive the whole procedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields ItemStack.EMPTY here, so the item check fails and nothing
		// happens.
		if ((world.isClientSide() == false) && (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
				.getItem() == WaifucraftModItems.TOTEM_YURI.get())) {
			// Each branch reads the capability again and falls back to a fresh PlayerVariables
			// object when the entity has none, so such an entity uses that default object's
			// yuri_skin.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).yuri_skin == 0) {
				{
					if (world instanceof ServerLevel _level) {
						// Each spawn follows the same order: build the entity, place it with a
						// random yaw in [0, 360), run finalizeSpawn as MOB_SUMMONED while it is
						// still unadded, then add it to the world.
						Entity entityToSpawn = new YuriEntity(WaifucraftModEntities.YURI.get(), _level);
						entityToSpawn.moveTo(x, y, z, world.getRandom().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						world.addFreshEntity(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).yuri_skin == 1) {
				{
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new YuriSkin1Entity(WaifucraftModEntities.YURI_SKIN_1.get(), _level);
						entityToSpawn.moveTo(x, y, z, world.getRandom().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						world.addFreshEntity(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).yuri_skin == 2) {
				{
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new YuriSkin2Entity(WaifucraftModEntities.YURI_SKIN_2.get(), _level);
						entityToSpawn.moveTo(x, y, z, world.getRandom().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						world.addFreshEntity(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).yuri_skin == 3) {
				{
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new YuriYandereEntity(WaifucraftModEntities.YURI_YANDERE.get(), _level);
						entityToSpawn.moveTo(x, y, z, world.getRandom().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						world.addFreshEntity(entityToSpawn);
					}
				}
			}
			// On the server, playSound with a null player sends the giggle to every nearby client,
			// including the user.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Passing false sends the line to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(
						new TextComponent("\u00A7dYuri: \u00A7r\u00A7oThat wasn\u2019t unpleasant. It was relaxing, even. But I still prefer being able to see you..."), (false));
			if (entity instanceof Player _playerHasItem) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
				// A count of 1 removes a single TOTEM_YURI from the inventory or crafting grid;
				// _setstack is only used for its item type.
				_playerHasItem.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _playerHasItem.inventoryMenu.getCraftSlots());
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
			// 60 ticks is three seconds at the normal 20 ticks per second, during which the totem
			// cannot be used again.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YURI.get(), 60);
		}
	}
}
