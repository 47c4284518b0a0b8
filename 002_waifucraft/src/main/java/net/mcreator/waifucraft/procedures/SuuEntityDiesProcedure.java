/*
 * Runs when a Suu entity dies on the server and replaces it with the next smaller stage: big
 * becomes Suu, Suu becomes small, small becomes blob. For a tamed stage, the owner's suu_skin is
 * set to 2, 1 or 0 and the owner gets a message. A dying tamed blob gives its owner a Suu totem,
 * while an untamed one drops an item. Whatever the entity, it is then removed, and a slime squish
 * sound and one particle mark the spot.
 */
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class SuuEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Spawning, item handling and player data changes all happen only on the server.
		if (world.m_5776_())
			return;
		// each stage is replaced by the next smaller one; the blob is the last stage
		if (entity instanceof SuuBigEntity) {
			// Tameness only gates the owner update; an untamed big Suu still splits but touches no
			// player data.
			if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) != null) {
					double _setval = 2;
					(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null).getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval;
						capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null);
					});
				}
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oSuu is not dead yet!"), (false));
			}
			if (world instanceof ServerLevel _level) {
				// The successor stands at the death position with a random yaw from 0 to 360
				// degrees and is spawn-initialised as MOB_SUMMONED; this code sets no owner on it.
				Entity entityToSpawn = new SuuEntity(WaifucraftModEntities.SUU.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if (entity instanceof SuuEntity) {
			if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) != null) {
					// Values count down with each split: 2 after the big stage, 1 here and 0 after
					// the small stage.
					double _setval = 1;
					(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null).getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval;
						capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null);
					});
				}
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oSuu is small now!"), (false));
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SuuSmallEntity(WaifucraftModEntities.SUU_SMALL.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if (entity instanceof SuuSmallEntity) {
			if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) != null) {
					double _setval = 0;
					(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null).getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suu_skin = _setval;
						capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null);
					});
				}
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oSuu not feeling so good..."), (false));
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SuuBlobEntity(WaifucraftModEntities.SUU_BLOB.get(), _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if (entity instanceof SuuBlobEntity) {
			// Only a tamed blob rewards its owner; an untamed blob instead drops the item below.
			if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSuu: \u00A7r\u00A7oAh... Master..."), (false));
				// in creative mode the totem is only given if the owner has none yet
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _plr && _plr.m_150110_().f_35937_) {
					// The search covers the whole inventory. Outside creative no search is made,
					// so each tamed blob death gives one totem.
					if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _playerHasItem
							&& _playerHasItem.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_SUU.get())))) {
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer adds the stack to the inventory and drops it at the
							// player if it does not fit.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else if (world instanceof Level _level && !_level.m_5776_()) {
				// The drop is spawned half a block up with a pickup delay of 10 ticks.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Items.f_42518_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Runs for any entity passed in, even one matching no Suu type, so it is removed whether
		// or not a successor spawned.
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// A single particle with no spread or speed at the death position.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
	}
}
