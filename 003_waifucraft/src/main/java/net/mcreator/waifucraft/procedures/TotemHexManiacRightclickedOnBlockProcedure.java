/*
 * On the server, a right-click on a block with the Hex Maniac totem spawns the Hex Maniac entity
 * at a chosen spot and faces it toward the user. If the player's level_hex is at least 3, it also
 * tames the entity and sends a chat line. It then transfers the outfit, combat, equip, scale,
 * cooldown and nickname values from the stack's custom data onto the new entity. Last, it clears
 * the main hand, emits one particle, plays a sound and applies a 20-tick item cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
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

public class TotemHexManiacRightclickedOnBlockProcedure {
	/**
	 * A null direction or entity ends the call before any lookup.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		// Read as a double from custom data, then narrowed to int for the entity's synced outfit
		// field.
		double outfit = 0;
		// Checks only the main-hand item against itemstack, so a totem used from the off hand does
		// nothing here.
		if (!world.isClientSide() && (((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()))) {
			// Spawn inside flowers/replaceable blocks, on top of a sturdy upward face, or otherwise next to the user
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				// The spawn goes straight into a flower or replaceable block, centered in that
				// cell: clicking at x=-7, y=70, z=2 gives (-6.5, 70, 2.5).
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else {
				// For the top face of a sturdy block, the entity appears one block higher,
				// centered above it.
				if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
					xpos = x + 0.5;
					ypos = y + 1;
					zpos = z + 0.5;
				} else {
					// Other faces, or a top face that is not sturdy, use the user's coordinates
					// plus one block of height.
					xpos = entity.getX();
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
				}
			}
			// The coordinates are floored to a block position, so -6.5 becomes -7 and the spawn
			// stays in the chosen cell.
			waifu = world instanceof ServerLevel _level ? ((EntityType<?>) WaifucraftModEntities.HEX_MANIAC.get()).spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			// Orients the entity's eyes toward the user's feet.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// level_hex is read from the user's attached player variables. Under 3, the entity
			// spawns untamed and silent.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hex >= 3) {
				if (waifu instanceof TamableAnimal _tamIsTamed && entity instanceof Player _owner)
					_tamIsTamed.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7dHex Maniac: \u00A7r\u00A7oBeing trapped in there was quite the otherworldly experience\u2026 I should try that again!"),
							false);
			}
			// Without custom data, or without the key, outfit falls back to 0.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof HexManiacEntity _datEntSetI)
				_datEntSetI.getEntityData().set(HexManiacEntity.DATA_outfit, (int) outfit);
			{
				Entity _ent = waifu;
				// Combat is written to the entity's persistent NBT under the same key it was read
				// from.
				_ent.getPersistentData().putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			}
			// Equip is applied only if the entity carries the EQUIP attribute.
			if ((waifu instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) : false)) {
				(waifu instanceof LivingEntity _livEnt ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP) : null)
						.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			}
			// Zero or missing scale becomes 0.95. Any nonzero stored value, such as 0.8, is used
			// directly.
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
			// The cooldown counts ticks and is cast to int, so 60.9 gives a 60-tick TASK effect
			// with amplifier 0, not ambient and with particles hidden. Zero or negative values add
			// nothing.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (waifu instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
					_livingEntity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			}
			// Only a non-empty nickname names the entity, and it marks "named" in persistent data
			// as well.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")).equals("")) {
				{
					Entity _ent = waifu;
					_ent.getPersistentData().putBoolean("named", true);
				}
				waifu.setCustomName(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// Swaps in an empty stack, which consumes the entire held totem stack regardless of
			// its size; the inventory is then flagged as changed.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Spawns one particle a block above the spawn point, with no spread or speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) WaifucraftModParticleTypes.GIRLY_POP.get(), xpos, ypos + 1, zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player means the sound reaches all nearby players, the user among
					// them.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Blocks reuse of the item for 20 ticks, one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
