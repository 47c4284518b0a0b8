/*
 * Handles using a Ram totem on a block. On the server, when the player holds this totem in the
 * main hand, it picks a spawn point from the clicked block and summons a Ram there. It then copies
 * the state saved in the totem's custom data onto her: outfit, combat value, equipment and scale
 * attributes, remaining task cooldown and nickname. The totem is then taken out of the main hand.
 * Taming and a greeting happen only once the player's level_ram value reaches 3. A particle, a
 * sound and a 20-tick item cooldown finish the use.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RamEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemRamRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity,
			ItemStack itemstack) {
		// Without a clicked face or a user there is nothing to place or aim at, so the procedure
		// returns at once.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Runs only on the server and only when the main-hand item is the used item. An off-hand
		// use, or a non-living entity, yields ItemStack.EMPTY here and fails the match.
		if (world.isClientSide() == false && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks such as grass are spawned into, centred on the block.
			// Clicking one at (10, 64, -3) gives (10.5, 64, -2.5).
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z))
					.isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				// Clicking the sturdy top face of a block at (10, 64, -3) stands her on top at
				// (10.5, 65, -2.5).
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Any other face, or a top face that is not sturdy, falls back to one block above
				// the user's own feet.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			// spawn receives only the floored block position from BlockPos.containing, while the
			// particle and sound below use the exact chosen coordinates. Once spawned she is
			// turned so her eyes look at the user's feet position.
			waifu = world instanceof ServerLevel _level
					? (WaifucraftModEntities.RAM.get()).spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED)
					: null;
			(waifu).lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY()), (entity.getZ())));
			// Taming and the greeting need level_ram in the user's PLAYER_VARIABLES data to be at
			// least 3. Below that she spawns untamed and says nothing. The message text carries
			// section-sign formatting codes.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_ram >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							("\u00A7dRam: \u00A7r\u00A7o" + "Did you need something, master?")), false);
			}
			// Read the outfit stored on the totem
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			// Load the saved outfit into the waifu
			{
				// The stored double is cast to int, truncating, and a tag with no outfit key gives
				// 0. Writing it to the entity's synced data lets clients see the outfit.
				if (waifu instanceof RamEntity _datEntS)
					_datEntS.getEntityData().set(RamEntity.DATA_outfit, ((int) outfit));
			}
			// Save the combating status from the totem to the waifu
			(waifu).getPersistentData().putDouble("combat",
					itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			// Save the equipment status from the totem to the waifu
			if ((waifu instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) : false))
				(waifu instanceof LivingEntity _livingEntity ? (AttributeInstance) _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP)
						: null)
								.setBaseValue(
										itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// Save the scale status from the totem to the waifu, defaulting to 0.95 when none is stored
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if ((waifu instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) : false))
					(waifu instanceof LivingEntity _livingEntity ? (AttributeInstance) _livingEntity.getAttribute(WaifucraftModAttributes.SCALE)
							: null).setBaseValue(0.95);
			} else {
				if ((waifu instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) : false))
					(waifu instanceof LivingEntity _livingEntity ? (AttributeInstance) _livingEntity.getAttribute(WaifucraftModAttributes.SCALE)
							: null)
									.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// Resummon cooldown: reapply the task effect for the remaining stored duration
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				// The stored duration is truncated to whole ticks, so 150.9 becomes 150. The
				// effect is added at amplifier 0 with the ambient and visible flags both false.
				if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
							(int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"),
							0, false, false));
			}
			// Nickname: name the waifu to the totem's nickname and mark it as named
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				(waifu).getPersistentData().putBoolean("named", true);
				(waifu).setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
						.copyTag().getString("nickname")));
			}
			{
				// A zero-count empty stack replaces whatever is in the main hand, which at this
				// point is the used totem, so summoning consumes it. Marking the inventory changed
				// records the edit.
				final ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				if (entity instanceof LivingEntity _entity)
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Sends a single particle one block above the spawn point, with zero spread and zero
			// speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos,
						ypos + 1, zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing a null player plays the sound at the spawn block for every nearby
					// player, including the user.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), (SoundEvent) BuiltInRegistries.SOUND_EVENT
							.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, (SoundEvent) BuiltInRegistries.SOUND_EVENT
							.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The 20-tick cooldown, one second, applies to the item type, so it blocks any other
			// stack of this totem too.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
