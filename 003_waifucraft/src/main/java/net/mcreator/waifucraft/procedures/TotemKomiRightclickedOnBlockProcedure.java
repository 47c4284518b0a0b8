/*
 * Summons a Komi mob from a totem item when a player right-clicks a block on the server, then
 * restores the totem's saved data onto it. The clicked block and face decide where the mob
 * appears. Next the mob is turned toward the user, tamed at a Komi level of 3 or more, and given
 * the outfit, combat, equip, scale, task effect and nickname held in the stack. Last, the held
 * totem is cleared and a particle, a sound and a 20-tick item cooldown follow.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.KomiEntity;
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

public class TotemKomiRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		double outfit = 0;
		Entity waifu = null;
		if (!world.isClientSide()) {
			// Proceeds only when the main-hand item is the same item type as itemstack; an
			// off-hand use does nothing.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
				// Flowers and replaceable cover let the mob stand in that block's cell, centred: a
				// click at x=3, z=7 spawns at 3.5, 7.5.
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
					// Any other case uses the user's own position plus one block of height.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
				// spawn rounds the chosen coordinates down to a block position.
				waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.KOMI.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
				waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
				// Levels below 3 in the player data attachment leave Komi untamed and print no
				// chat line.
				if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_komi >= 3) {
					if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					if (entity instanceof Player _plrCldMsg && !_plrCldMsg.level().isClientSide()) {
						_plrCldMsg.displayClientMessage(Component.literal(("\u00A7d(Komi looks embarrassed by her flashy entrance)")), false);
					}
				}
				// Keys missing from the custom data read as 0 or an empty string, so an unset
				// totem yields outfit 0, combat 0 and equip 0.
				outfit = ((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("outfit");
				// The double outfit value is truncated for the synced int entity data, so 1.0
				// becomes 1.
				if (waifu instanceof KomiEntity _datEntSetI)
					_datEntSetI.getEntityData().set(KomiEntity.DATA_outfit, (int) outfit);
				waifu.getPersistentData().putDouble("combat", ((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("combat"));
				if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
					_entity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("equip"));
				// A stored scale of 0, including no scale at all, becomes 0.95 rather than a zero
				// size.
				if (((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale") == 0) {
					if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
				} else {
					if (waifu instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale"));
				}
				// A positive cooldown becomes the TASK effect's remaining ticks at amplifier 0,
				// hidden and not ambient; 0 or less adds no effect.
				if (((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown") > 0) {
					if (waifu instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
								(int) ((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown"), 0, false, false));
				}
				// A non-empty nickname both names the mob and sets the "named" flag in its
				// persistent data.
				if (!((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname").equals("")) {
					waifu.getPersistentData().putBoolean("named", true);
					waifu.setCustomName(Component.literal(((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname")));
				}
				if (entity instanceof LivingEntity _entity) {
					// An empty main-hand stack consumes the entire totem stack, not just one item.
					ItemStack _setstack = ItemStack.EMPTY.copy();
					_setstack.setCount(0);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// Sends one particle one block above the spawn point, with no offset and no speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					// Because the client side returned earlier, only the server call runs, and its
					// null player means all nearby players hear it.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// A 20-tick cooldown on this item type prevents a repeat summon right away.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
			}
		}
	}
}
