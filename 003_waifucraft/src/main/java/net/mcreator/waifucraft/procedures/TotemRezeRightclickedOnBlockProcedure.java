/*
 * Places a Reze companion into the world when a player right-clicks a block with the totem item.
 * It only acts on the server, and only when the item in the clicker's main hand is of the same
 * type as the used stack. First it picks a spawn point from the clicked block and face, then it
 * summons the entity and turns it to face the clicker. It copies outfit, combat, equip, scale,
 * task cooldown and nickname values from the stack's custom data onto the new entity. Finally it
 * empties the main hand, shows a particle, plays a sound and puts the item on cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RezeEntity;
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

public class TotemRezeRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (entity == null || direction == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Both conditions must hold: server side, and the main-hand item matches the used stack's
		// item. A totem used from the off hand therefore does nothing.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks such as grass are spawned into directly, at the
			// centre of the clicked block, rather than on top of it.
			if ((world.getBlockState(BlockPos.containing(x, y, z))).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| (world.getBlockState(BlockPos.containing(x, y, z))).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && (world.getBlockState(BlockPos.containing(x, y, z))).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Any other case, such as a side face or a non-sturdy top, falls back to one block
				// above the clicker's own position.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			// BlockPos.containing floors each coordinate, so the half-block offsets only matter
			// for the particle and sound later. A spawn point of 10.5 becomes block 10.
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.REZE.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// The new entity is tamed to the player only when the player's stored Reze level is 3
			// or more. Below that it spawns untamed and no message is shown.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_reze >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dReze: \u00A7r\u00A7oBoom!")), false);
			}
			// CompoundTag.getDouble returns 0 for a missing key, so a stack without custom data
			// yields outfit 0. The cast truncates, so 2.0 becomes outfit 2.
			outfit = ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("outfit"));
			if (waifu instanceof RezeEntity _datEntSetI)
				_datEntSetI.getEntityData().set(RezeEntity.DATA_outfit, (int) outfit);
			{
				Entity _ent = waifu;
				// The combat value goes into the entity's persistent NBT rather than synced entity
				// data.
				_ent.getPersistentData().putDouble("combat", ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("combat")));
			}
			if (waifu instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("equip")));
			// A scale of 0, which is also what a missing key reads as, is treated as unset and
			// gives the default 0.95. Any other value is used as stored.
			if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale") == 0)) {
				if (waifu instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (waifu instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale")));
			}
			// Only a positive cooldown adds the TASK effect. The stored value becomes its duration
			// in ticks, for example 100.0 gives 100 ticks, at amplifier 0 with no ambient flag and
			// no particles.
			if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown")) > 0) {
				if (waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown")), 0, false, false));
			}
			// An empty nickname leaves the entity unnamed. A non-empty one sets both the named
			// flag and the visible custom name.
			if (!((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname")).equals("")) {
				{
					Entity _ent = waifu;
					_ent.getPersistentData().putBoolean("named", true);
				}
				waifu.setCustomName(Component.literal(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname"))));
			}
			// Replacing the main-hand item with an empty stack uses up the totem, whatever its
			// count was.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// A single particle is sent one block above the spawn point, with zero spread and zero
			// speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, (float) 1,
							(float) 1, false);
				}
			}
			// The 20-tick cooldown is keyed to the item type, so even after the hand is cleared it
			// still blocks other totems of this type.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
