/*
 * Handles a right-click with a held totem on a block by spawning a Yuri entity on the server and
 * consuming the totem from the main hand. The spawn point is chosen from the clicked block:
 * flowers and replaceable blocks are used in place, a sturdy upward face puts the entity on top,
 * and anything else uses the spot one block above the clicker. Once spawned, the entity faces the
 * clicker and is tamed if the clicker's level_yuri player variable is 3 or more. It then takes its
 * outfit, combat, equip, scale, task cooldown and nickname from the stack's custom data. A
 * particle, a sound and a one-second item cooldown close the summon.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemYuriRightclickedOnBlockProcedure {
	/**
	 * A null direction or entity returns at once, before any state is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// Nothing happens on the client, or when the main-hand item differs from the triggering
		// stack's item, for example when the totem is used from the off hand. A non-living entity
		// is compared as ItemStack.EMPTY.
		if (!world.isClientSide()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Replaceable blocks and flowers share the clicked cell, so the entity is centred
			// there. For example, a click on block (4, 70, 8) yields (4.5, 70, 8.5).
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else {
				// If the top face is sturdy, the entity goes one block higher and stands on the
				// block. A side face, or a top that is not sturdy, uses the clicker's coordinates
				// plus one block in height.
				if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// The computed point is floored to a block position and spawned as MOB_SUMMONED.
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.YURI.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED)
					: null;
			// The entity looks at the clicker's feet position from eye height.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// Taming and the chat line are gated on the clicker's persistent level_yuri being at
			// least 3. Lower values leave the entity wild and silent.
			if (((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_yuri) >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00a7dYuri: \u00a7r\u00a7oThat wasn\u2019t unpleasant. It was relaxing, even. But I still prefer being able to see you...")), false);
			}
			// Each stack value is read from CUSTOM_DATA, and absent data reads as 0. The outfit
			// value is cast to an int before it is stored in the synced entity data, so 3.9
			// becomes 3.
			outfit = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("outfit");
			if (waifu instanceof YuriEntity _datEntSetI)
				_datEntSetI.getEntityData().set(YuriEntity.DATA_outfit, (int) outfit);
			// The combat value is kept as a double in the entity's persistent data tag.
			waifu.getPersistentData().putDouble("combat", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("combat"));
			if (waifu instanceof LivingEntity _entity) {
				// EQUIP is set only when the entity's attribute map contains it.
				AttributeInstance _livingEntityAttributeEquip = _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _entity.getAttribute(WaifucraftModAttributes.EQUIP)
						: null;
				if (_livingEntityAttributeEquip != null)
					_livingEntityAttributeEquip.setBaseValue((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("equip"));
			}
			// A scale of 0, which is also the result when no scale is stored, selects the 0.95
			// default. Any other value, including one below zero, is applied directly.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity _entity) {
					AttributeInstance _livingEntityAttributeScale = _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
							? _entity.getAttribute(WaifucraftModAttributes.SCALE)
							: null;
					if (_livingEntityAttributeScale != null)
						_livingEntityAttributeScale.setBaseValue(0.95);
				}
			} else {
				if (waifu instanceof LivingEntity _entity) {
					AttributeInstance _livingEntityAttributeScale = _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
							? _entity.getAttribute(WaifucraftModAttributes.SCALE)
							: null;
					if (_livingEntityAttributeScale != null)
						_livingEntityAttributeScale.setBaseValue((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale"));
				}
			}
			// A cooldown above zero becomes a TASK effect of that many ticks, at amplifier 0, not
			// ambient and without visible particles. For example, a stored 600 gives 600 ticks.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown") > 0
					&& waifu instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
						(int) ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cooldown")), 0, false, false));
			// An empty or missing nickname keeps the default name. Otherwise the entity gets the
			// custom name and a named=true flag in its persistent data.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nickname")));
			}
			// The main hand is replaced with an empty stack to use up the totem. For players, the
			// inventory is then marked as changed.
			if (entity instanceof LivingEntity _setstack) {
				ItemStack _setstackStack = ItemStack.EMPTY.copy();
				_setstackStack.setCount(0);
				_setstack.setItemInHand(InteractionHand.MAIN_HAND, _setstackStack);
				if (_setstack instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// One particle appears a block above the spawn point, with no spread and no speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			{
				// The sound plays at the spawn block. On the server, the null player argument
				// sends it to all listeners in range.
				Level _level = world instanceof Level _lvl ? _lvl : null;
				if (_level != null) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// The 20-tick cooldown applies to the item type rather than just this stack, so every
			// copy of the totem the player holds is blocked for that time.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
