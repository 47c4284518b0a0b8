/*
 * Turns a Rem totem used on a block into a spawned Rem entity, working only on the server and only
 * when the entity's main-hand item is the same item as the given stack. A spawn point is chosen
 * from the clicked block and face. The new entity is made to face the user and receives the values
 * stored in the stack's custom data: outfit, combat, equip, scale, cooldown and nickname. If the
 * user's level_rem is at least 3, it is tamed to that player. The main hand is then emptied, a
 * particle and a sound mark the spot, and the item goes on cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RemEntity;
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

public class TotemRemRightclickedOnBlockProcedure {
	/**
	 * The coordinates are those of the clicked block and direction is the face that was hit. The
	 * method returns at once if direction or entity is null, since both are used below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity,
			ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// The main-hand check means a stack held in the off hand does nothing. A non-living entity
		// is compared as ItemStack.EMPTY, so it fails the check for any real item.
		if (world.isClientSide() == false && (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks are spawned into directly, at the block's centre. For
			// example, a click on (10, 64, -3) gives (10.5, 64, -2.5).
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP
					&& world.getBlockState(
							BlockPos.containing(x, y, z))
							.isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				// A sturdy top face that was clicked from above puts the spawn one block higher.
				// For the same click this gives (10.5, 65, -2.5).
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// In every other case the spawn point is the user's own position, one block up.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			 {
				// A spawn is only attempted on a ServerLevel. MOB_SUMMONED marks it as a summoned
				// spawn rather than a natural one.
				Entity spawned = world instanceof ServerLevel
						serverLevel ? ((EntityType<?>) WaifucraftModEntities.REM.get()).spawn(serverLevel,
								BlockPos.containing(xpos, ypos, zpos),
								MobSpawnType.MOB_SUMMONED) : null;
				if (spawned != null) {
					waifu = spawned;
				}
			}
			// The entity turns its eyes toward the user's feet position.
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// level_rem is a per-player stored variable. At 3 or above the spawned entity is tamed
			// and a chat message is shown.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_rem >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal(
									"\u00A7dRem: \u00A7r\u00A7oMy priority is to take care of you."),
							false);
			}
			// A key missing from the custom data reads as 0.0. The double is cut to an int for the
			// synced outfit field, so 2.7 becomes 2.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (waifu instanceof RemEntity remWaifu)
				remWaifu.getEntityData().set(RemEntity.DATA_outfit, (int) outfit);
			// combat is kept in persistent NBT rather than in an attribute.
			waifu.getPersistentData()
					.putDouble("combat", itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat"));
			// EQUIP is only set when the entity actually has that attribute registered.
			if (waifu instanceof LivingEntity livingWaifu && livingWaifu.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) {
				livingWaifu.getAttribute(WaifucraftModAttributes.EQUIP)
						.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			}
			// A scale of 0, which includes a missing key, falls back to 0.95. Any other stored
			// value is used as is.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale") == 0) {
				if (waifu instanceof LivingEntity livingWaifu && livingWaifu.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
					livingWaifu.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
				}
			} else {
				if (waifu instanceof LivingEntity livingWaifu && livingWaifu.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
					livingWaifu.getAttribute(WaifucraftModAttributes.SCALE)
							.setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
				}
			}
			// A positive cooldown becomes a TASK effect lasting that many ticks, with amplifier 0
			// and neither ambient nor visible particles. For example, 1200.9 becomes 1200 ticks.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0
					&& waifu instanceof LivingEntity livingWaifu && !livingWaifu.level().isClientSide())
				livingWaifu.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK,
						(int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown"), 0, false, false));
			// A missing nickname reads as an empty string and is skipped. Otherwise the entity is
			// flagged as named and given that custom name.
			if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname").equals("")) {
				waifu.getPersistentData().putBoolean("named", true);
				waifu.setCustomName(Component
						.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")));
			}
			// The whole main-hand stack is replaced, so the totem is used up whatever its count.
			// setChanged marks the player inventory as modified.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = ItemStack.EMPTY.copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// One particle appears a block above the spawn point, with no spread and no speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, (ypos + 1), zpos, 1, 0.0, 0.0, 0.0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player means the sound reaches every nearby client, the user
					// included.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL,
							1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos,
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// The 20-tick cooldown, about one second, applies to every stack of this item type.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
