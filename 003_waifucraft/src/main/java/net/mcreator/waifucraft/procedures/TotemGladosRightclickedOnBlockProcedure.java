/*
 * On the server, a right-click on a block with the GLaDOS totem spawns the GLaDOS entity at a
 * chosen spot and turns it toward the user. If the player's level_glados is at least 3, it also
 * tames the entity and sends a chat line. It then copies the outfit, combat, equip, scale,
 * cooldown and nickname values from the stack's custom data onto the new entity. Finally it
 * empties the user's main hand, shows one particle, plays a sound and puts the item on a 20-tick
 * cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GladosEntity;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemGladosRightclickedOnBlockProcedure {
	/**
	 * Returns at once when direction or entity is null, so no later step has to check them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		// Held as a double because custom data is read with getDouble; it is cast to int only when
		// written to the entity's synced data.
		double outfit = 0;
		// Only the main hand is compared with itemstack, so using the totem from the off hand
		// fails this check and nothing happens.
		if (!world.isClientSide() && (((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()))) {
			// Spawn inside flowers/replaceable blocks, on top of a sturdy upward face, or otherwise next to the user
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				// A flower or replaceable block is spawned into directly, centered in its own
				// cell: clicking at x=10, y=64, z=-3 gives (10.5, 64, -2.5).
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else {
				// A click on the sturdy top face of a solid block places the spawn one block above
				// it, centered on that block.
				if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Any other face, or an upward face that is not sturdy, falls back to the
					// user's position raised by one block.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// BlockPos.containing floors each coordinate, so the entity spawns on the block grid:
			// 10.5 floors to 10, and the 0.5 offsets only keep the same cell.
			waifu = world instanceof ServerLevel _level ? ((EntityType<?>) WaifucraftModEntities.GLADOS.get()).spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// Turns the new entity's eyes toward the user's feet position.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// The counter comes from the player variables attached to the user. Below 3, the
			// entity stays untamed and no message is sent.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados >= 3) {
				if (waifu instanceof TamableAnimal _tamIsTamed && entity instanceof Player _owner)
					_tamIsTamed.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7dGLaDOS: \u00A7r\u00A7oThank god I have an entire database of books and music to keep me occupied. I wouldn't have forgiven such treatment otherwise."),
							false);
			}
			// A missing custom-data tag or key reads as 0, so a fresh totem gives outfit 0.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof GladosEntity _datEntSetI)
				_datEntSetI.getEntityData().set(GladosEntity.DATA_outfit, (int) outfit);
			{
				Entity _ent = waifu;
				// The combat value is kept in the entity's persistent NBT, where other code can
				// read it back by the same key.
				_ent.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			}
			// The base value is set only when the entity has the EQUIP attribute; otherwise the
			// stored equip value is dropped.
			if ((waifu instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) : false)) {
				(waifu instanceof LivingEntity _livEnt ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP) : null)
						.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			}
			// A scale of 0, whether stored or missing, is replaced by the default 0.95. Any other
			// value, such as 1.2, is copied as is.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if ((waifu instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) : false)) {
					(waifu instanceof LivingEntity _livEnt ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE) : null).setBaseValue(0.95);
				}
			} else {
				if ((waifu instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) : false)) {
					(waifu instanceof LivingEntity _livEnt ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE) : null)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
				}
			}
			// The stored cooldown is a duration in ticks, truncated to int: 200.7 becomes a
			// 200-tick TASK effect with amplifier 0, not ambient and with no particles. A value of
			// 0 or less gives no effect.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
					_livingEntity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// An empty or missing nickname leaves the entity unnamed. Otherwise it sets the
			// "named" flag together with the custom name.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")).equals("")) {
				{
					Entity _ent = waifu;
					_ent.getPersistentData().putBoolean("named", true);
				}
				waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// Puts an empty stack in the main hand, which removes the whole totem stack whatever
			// its count; setChanged marks the player's inventory as modified.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Sends a single particle one block above the spawn point, with zero spread and zero
			// speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing a null player plays the mirror-move sound for every nearby listener,
					// including the user.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// 20 ticks is one second before the totem item can be used again.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
