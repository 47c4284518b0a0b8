/*
 * Spawns a Darkness entity from a Darkness totem item used on a block, with all work done on the
 * server. The spawn point depends on the clicked block and face, and the new entity turns to look
 * at the user. A user whose level_darkness progress has reached 3 becomes its owner and gets a
 * chat line. Values saved in the item's custom data restore the entity's outfit, combat flag,
 * equip attribute, size, task cooldown and name. The main-hand stack is then cleared, a particle
 * and sound play, and the item gets a short use cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.DarknessEntity;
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

public class TotemDarknessRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Returns at once when no face or no user is given, because the face is checked later and
		// the user supplies the position and owner.
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// All later steps run on the logical server only, and a client-side call has no effect.
		if (!world.isClientSide()) {
			// Requires the main-hand item to equip the used item, so the stack that gets cleared
			// later is the totem itself.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
				// Spawn inside flowers/replaceable blocks, on top of a sturdy upper face, or otherwise at the player
				if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
						|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
					// Spawns inside flowers or replaceable blocks at their centre, for example (4,
					// 70, 8) becomes (4.5, 70, 8.5).
					xpos = x + 0.5;
					ypos = y;
					zpos = z + 0.5;
				} else if ((direction == Direction.UP) && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					// Clicking the sturdy top of a block raises the spawn one block, for example
					// (4, 70, 8) becomes (4.5, 71, 8.5).
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Any other face or block puts the spawn at the user's x and z, one block
					// above their feet.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
				if (world instanceof ServerLevel _level)
					waifu = WaifucraftModEntities.DARKNESS.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED);
				// Points the entity's eyes at the user's feet so it faces the one who summoned it.
				waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
				// Owners are assigned only from a level_darkness value of 3 upward, and lower
				// values leave the entity wild and silent.
				if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_darkness >= 3) {
					if (entity instanceof Player _owner && waifu instanceof TamableAnimal _toTame)
						_toTame.tame(_owner);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal(
										"§dDarkness: §r§oYou could have done anything you wanted to me while I was in there, but didn’t? What kind of husband are you?!"),
								false);
				}
				// The saved outfit is stored as a double, so a value such as 2.0 is cast to 2 for
				// the entity's synced outfit field, and an absent key gives 0.
				outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
				if (waifu instanceof DarknessEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DarknessEntity.DATA_outfit, (int) outfit);
				waifu.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
				if (waifu instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
					_livingEntity6.getAttribute(WaifucraftModAttributes.EQUIP)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
				// A scale of 0, which is also what an unsaved scale reads as, is replaced by the
				// default 0.95, and any other value is used as stored.
				if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
					if (waifu instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_livingEntity11.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
				} else {
					if (waifu instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_livingEntity14.getAttribute(WaifucraftModAttributes.SCALE)
								.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
				}
				// Rebuilds the TASK effect only when the saved cooldown is above 0, for example
				// 600 gives 600 ticks at amplifier 0 with ambient and visibility both off.
				if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
					if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
								(int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
				}
				// Without a saved nickname the entity keeps its default name and the named flag
				// stays unset.
				if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
					waifu.getPersistentData().putBoolean("named", true);
					waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
				}
				// Clears the main hand to use up the totem, then flags the player's inventory as
				// changed.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = ItemStack.EMPTY.copy();
					_setstack.setCount(0);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				}
				if (entity instanceof Player _player)
					_player.getInventory().setChanged();
				// Sends one particle, with no spread and zero speed, to the spot one block above
				// the spawn point.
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
				// Blocks reuse of this item for 20 ticks, which is one second at the normal tick
				// rate.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
			}
		}
	}
}
