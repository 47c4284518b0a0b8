/*
 * Turns a Cynthia totem item into a spawned Cynthia entity when it is used on a block, and only on
 * the server side. It picks a spawn point from the clicked block and spawns the entity facing the
 * user. If the user's level_cynthia progress is 3 or more, it tames the entity. It copies outfit,
 * combat, equip, scale, cooldown and nickname values from the item's custom data onto the entity.
 * It then empties the main hand, plays a particle and a sound, and puts the item on cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.CynthiaEntity;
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

public class TotemCynthiaRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Returns before touching the world when the clicked face or the user is missing, since
		// the face is needed later for the UP test.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Spawning, taming and item changes happen only on the logical server, so on the client
		// the call does nothing.
		if (!world.isClientSide()) {
			// Continues only when the main hand holds the same item that was used, so using a
			// totem from the off hand does nothing unless the main hand holds that item too.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
				// Spawn inside flowers/replaceable blocks, on top of a sturdy upper face, or otherwise at the player
				if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
						|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
					// Centres the spawn in the clicked block column at the same height, so a
					// flower at (10, 64, -3) gives (10.5, 64, -2.5).
					xpos = x + 0.5;
					ypos = y;
					zpos = z + 0.5;
				} else if ((direction == Direction.UP) && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					// Stands the entity on top of the block, so the same click on a sturdy top
					// face gives (10.5, 65, -2.5).
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Side faces, bottom faces and tops that are not sturdy fall back to one block
					// above the user's feet.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
				if (world instanceof ServerLevel _level)
					waifu = WaifucraftModEntities.CYNTHIA.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED);
				waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
				// Taming and the greeting need the user's level_cynthia player variable to be at
				// least 3; below that the entity spawns untamed.
				if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia >= 3) {
					if (entity instanceof Player _owner && waifu instanceof TamableAnimal _toTame)
						_toTame.tame(_owner);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dCynthia: §r§oBreak is over, research awaits."), false);
				}
				// A missing key reads as 0, so an item with no stored outfit yields outfit 0, and
				// the double is truncated to an int for the synced entity data.
				outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
				if (waifu instanceof CynthiaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(CynthiaEntity.DATA_outfit, (int) outfit);
				waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
				if (waifu instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
					_livingEntity6.getAttribute(WaifucraftModAttributes.EQUIP)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
				// A stored scale of 0, which is also what a missing key reads as, counts as unset
				// and becomes 0.95.
				if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
					if (waifu instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_livingEntity11.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
				} else {
					if (waifu instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_livingEntity14.getAttribute(WaifucraftModAttributes.SCALE)
								.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
				}
				// A positive cooldown becomes a TASK effect of that many ticks with amplifier 0,
				// not ambient and with no visible particles, while zero or a negative value adds
				// nothing.
				if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
					if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
								(int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
				}
				// Only a non-empty nickname renames the entity and sets the named flag in its
				// persistent data.
				if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
					waifu.getPersistentData().putBoolean("named", true);
					waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
				}
				// Consumes the totem by putting an empty stack in the main hand, after which
				// setChanged marks the inventory as modified.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = ItemStack.EMPTY.copy();
					_setstack.setCount(0);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				}
				if (entity instanceof Player _player)
					_player.getInventory().setChanged();
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				// A cooldown of 20 ticks is one second at the normal tick rate before this item
				// can be used again.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
			}
		}
	}
}
