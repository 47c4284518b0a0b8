/*
 * Handles right-clicking a block with an Albedo totem on the server: it picks a spawn point,
 * summons an Albedo entity facing the user and rebuilds her saved state from the totem's custom
 * data (outfit, combat, equip, scale, task cooldown, nickname). A player whose stored Albedo level
 * is at least 3 gets her tamed along with a greeting. The totem is then removed from the main
 * hand, a particle and a sound mark the summon, and the item gets a 20-tick cooldown. Every
 * custom-data read goes through a fresh copyTag() of the stack, so nothing here writes back to the
 * totem.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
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

public class TotemAlbedoRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Both are dereferenced below without checks, so a missing face or user ends the call with
		// no effect.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Runs only on the server, and only when the main hand holds the same item type as the
		// used stack; an off-hand use or a non-living user gets EMPTY here and fails the match.
		if (!world.isClientSide() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// A flower or replaceable block (e.g. grass) is stood in directly, so the spawn point
			// is that block's own cell, centred by the 0.5 offsets: clicking x=10, z=-4 gives
			// 10.5, -3.5.
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				{
					xpos = x + 0.5;
					ypos = y;
					zpos = z + 0.5;
				}
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				{
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				}
			} else {
				{
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// BlockPos.containing floors the chosen coordinates to a block position; on a
			// non-server level the result is null.
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.ALBEDO.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// Turns her eyes toward the user's feet position so she faces the summoner on arrival.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY()), (entity.getZ())));
			// Reads the player's attached Albedo level; at 3 or more she is tamed to a player user
			// and greets them.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_albedo >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dAlbedo: \u00A7r\u00A7oYou didn\u2019t waste a second summoning me back\u2026 You must\u2019ve missed me.")), false);
			}
			// The outfit is stored as a double in the item's custom data and narrowed to int for
			// the entity's synced outfit field; a missing key reads 0.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof AlbedoEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AlbedoEntity.DATA_outfit, (int) outfit);
			// Combat mode is carried over into the entity's persistent NBT instead of synced data.
			waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			// Equip is only applied if the entity actually has that attribute registered.
			if (waifu instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livEnt0.getAttribute(WaifucraftModAttributes.EQUIP)
						.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A missing or zero scale is treated as unset and replaced with 0.95; any other stored
			// value, e.g. 1.1, is copied as is.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livEnt1.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (waifu instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livEnt2.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// A positive saved cooldown becomes a TASK effect lasting that many ticks (e.g. 200
			// gives 200 ticks), amplifier 0, not ambient and without particles; 0 or a negative
			// value adds nothing.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// An absent nickname reads as an empty string, so only a real nickname sets the named
			// flag and the custom name.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// Replaces the whole main-hand stack with an empty one, consuming the totem whatever
			// its count; setChanged flags the inventory as modified.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// One particle with no spread or speed, one block above the spawn point.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player argument makes the sound play for every nearby player, the
					// user included.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The item type is taken from the passed stack, and 20 ticks block another use of the
			// same item for about one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
