/*
 * Summons a Kaguya mob from a totem item when a player right-clicks a block, and copies the
 * totem's stored custom data onto the new mob. All work happens on the server, and only while the
 * same item is in the user's main hand. The spawn point is picked from the clicked block. The mob
 * then turns toward the user and, once the player's Kaguya level reaches 3, is tamed with a chat
 * line. After that it receives its outfit, combat, equip, scale, task effect and nickname from the
 * stack, and the totem is taken from the hand with a particle, a sound and a 20-tick item
 * cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.KaguyaEntity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemKaguyaRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		double outfit = 0;
		Entity waifu = null;
		if (!world.isClientSide()) {
			// Compares item types only, so a call for a stack that is not in the main hand does
			// nothing.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
				// Flower and replaceable blocks give the mob the clicked block's own cell,
				// centred: clicking x=10, z=-4 spawns at 10.5, -4.5.
				if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
						|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
					xpos = x + 0.5;
					ypos = y;
					zpos = z + 0.5;
				} else if ((direction == Direction.UP) && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Any other face or a non-sturdy top falls back to the user's position raised
					// one block.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
				waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.KAGUYA.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
				// Points the mob's eyes at the user's feet position.
				waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
				// Reads the per-player Kaguya level from the player data attachment; below 3 the
				// mob stays untamed and no message is sent.
				if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_kaguya >= 3) {
					if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					if (entity instanceof Player _plrCldMsg && !_plrCldMsg.level().isClientSide()) {
						_plrCldMsg.displayClientMessage(Component.literal(("\u00A7dKaguya: \u00A7r\u00A7oI-I can\u2019t believe\u2026 You just held me in your hand like that! That\u2019s like hand-holding! H-How indecent!")), false);
					}
				}
				// Each value below comes from the stack's custom data tag, where an absent key
				// reads as 0 or an empty string, so a plain totem gives outfit 0, combat 0 and
				// equip 0.
				outfit = ((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("outfit");
				// The outfit is stored as a double and cut to an int for the synced entity data,
				// so 2.0 becomes 2.
				if (waifu instanceof KaguyaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(KaguyaEntity.DATA_outfit, (int) outfit);
				waifu.getPersistentData().putDouble("combat", ((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("combat"));
				if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
					_entity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("equip"));
				// A scale of 0, which includes a missing key, is replaced by 0.95 so the mob is
				// not given a zero size.
				if (((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale") == 0) {
					if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
				} else {
					if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale"));
				}
				// Only a positive stored cooldown gives the TASK effect, lasting that many ticks
				// at amplifier 0, with ambient and visible both off.
				if (((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown") > 0) {
					if (waifu instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
								(int) ((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown"), 0, false, false));
				}
				// With an empty nickname the mob keeps its default name; otherwise the "named"
				// flag is set together with the custom name.
				if (!((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname").equals("")) {
					waifu.getPersistentData().putBoolean("named", true);
					waifu.setCustomName(Component.literal(((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname")));
				}
				if (entity instanceof LivingEntity _entity) {
					// Putting an empty stack in the main hand removes the whole totem stack,
					// whatever its count.
					ItemStack _setstack = ItemStack.EMPTY.copy();
					_setstack.setCount(0);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// Sends one particle one block above the spawn point, with no spread and no speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					// Only the server branch runs here because the client side returned earlier;
					// the null player lets every nearby player hear the sound.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// A 20-tick cooldown on this item type blocks an immediate second use.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
			}
		}
	}
}
