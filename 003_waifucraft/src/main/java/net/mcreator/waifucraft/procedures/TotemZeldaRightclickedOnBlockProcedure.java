/*
 * Spawns a Zelda entity when a totem item is used on a block, but only on the server and only when
 * the main-hand item matches the used stack. A spawn point is chosen from the clicked block and
 * face, and the new entity turns to look at the user. A player whose level_zelda is at least 3
 * gets it tamed along with a greeting. Values saved in the item's custom data are copied onto the
 * entity, then the main hand is emptied, a particle and a sound play, and the item gets a
 * cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemZeldaRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// An off-hand use passes this check only if the main hand holds the same item type, and it
		// is the main hand that gets emptied further down.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks are spawned into, sturdy tops are spawned onto, anything else spawns at the player
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))) {
				// Example: a flower at block 10,64,-3 gives 10.5,64,-2.5, so the entity appears
				// inside the flower's own block.
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				// Example: the top face of a stone block at 4,70,8 gives 4.5,71,8.5, the block
				// above it.
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Side faces, bottom faces and tops that are not sturdy fall back to the user's
				// position, one block up.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			// BlockPos.containing floors each coordinate, so 4.5,71,8.5 becomes block 4,71,8. The
			// unfloored values are kept for the particle and the sound.
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.ZELDA.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// Below 3 the entity spawns untamed and no message is shown.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zelda >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player player)
					_toTame.tame(player);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oBeing sealed away isn't as terrible an experience as I thought it could be!"), false);
			}
			// Missing keys read as 0 from the copied tag, so an item without custom data yields
			// outfit 0. The double is truncated to an int, so 2.0 becomes 2.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			{
				Entity _ent = waifu;
				// Only a ZeldaEntity has this synced outfit field, so any other spawned type is
				// left unchanged.
				if (_ent instanceof ZeldaEntity) {
					_ent.getEntityData().set(ZeldaEntity.DATA_outfit, (int) outfit);
				}
			}
			waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			if (waifu instanceof LivingEntity _livingEntity200 && _livingEntity200.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livingEntity200.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A missing or zero scale falls back to 0.95, and any other stored value, such as 1.1,
			// is copied as is.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _livingEntity211 && _livingEntity211.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity211.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (waifu instanceof LivingEntity _livingEntity204 && _livingEntity204.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity204.getAttribute(WaifucraftModAttributes.SCALE)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// The stored cooldown becomes the TASK effect's duration in ticks, truncated, so 150.7
			// gives 150. A zero or negative value adds no effect.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0
					&& waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(
						new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			// A missing nickname reads as an empty string, so only a stored non-empty name renames
			// the entity and marks it named.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// The totem is consumed
			if (entity instanceof LivingEntity _livingEntity) {
				// The main hand is replaced by an empty stack, so the whole held stack is removed
				// rather than one item.
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_livingEntity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_livingEntity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			// The guard above keeps this code on the server, so the playSound branch runs. Its
			// null player argument lets every nearby player hear the sound, including the user.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The item cannot be used again for 20 ticks, which is one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
