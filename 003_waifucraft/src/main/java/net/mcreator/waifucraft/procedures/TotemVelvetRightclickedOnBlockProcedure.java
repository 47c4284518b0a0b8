/*
 * Turns a right-click of a totem item on a block into a summoned Velvet mob that inherits the data
 * stored on the totem. It acts only server-side, and only if the same item is in the user's main
 * hand. It chooses a spawn position from the clicked block and face, spawns the entity and faces
 * it toward the user. It then applies outfit, combat, equip, scale, cooldown and nickname from the
 * stack's custom data. Users whose stored velvet level reaches 3 get the mob tamed to them.
 * Finally it removes the held stack and plays particle, sound and item-cooldown feedback.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VelvetEntity;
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

public class TotemVelvetRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// The face decides the spawn rule, and the entity serves as the owner, the look target and
		// the hand to clear, so a null in either ends the call.
		if (direction == null || entity == null)
			return;
		Entity Velvet = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// An off-hand totem does nothing here, because the stack removed later is always taken
		// from the main hand.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Blocks in the flowers or replaceable tags are treated as space, so the mob appears
			// inside the clicked block at its centre.
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				// Clicking the sturdy top of a block places the mob on it. For example, (3, 70, 8)
				// gives (3.5, 71, 8.5), which floors to block (3, 71, 8).
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Every other case spawns the mob one block above the user's position.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			Velvet = world instanceof ServerLevel _level ? WaifucraftModEntities.VELVET.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			Velvet.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// A velvet level of at least 3 in the user's attached variables tames the mob to the
			// user and sends a chat line from it.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_velvet >= 3) {
				if (Velvet instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dVelvet: \u00A7r" + "\u00A7oI\u2019m used to closed spaces, but I much prefer my freedom. Besides, your inventory needs a bit of cleaning...")), false);
			}
			// A missing custom data component gives an empty tag, so absent keys read as 0 or an
			// empty string. The outfit double is truncated to an int for the synced entity data.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (Velvet instanceof VelvetEntity _datEntSetI)
				_datEntSetI.getEntityData().set(VelvetEntity.DATA_outfit, (int) outfit);
			Velvet.getPersistentData().putDouble("combat", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat")));
			if (Velvet instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_entity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A saved scale of 0 is taken as "not set" and replaced by 0.95. Other values are
			// applied unchanged.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale")) == 0) {
				if (Velvet instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (Velvet instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// A positive saved cooldown becomes a task effect of that many ticks, truncated; for
			// example, 600.9 becomes 600.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (Velvet instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown")), 0, false, false));
			}
			// The named flag and the custom name are set only for a non-empty nickname.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")).equals("")) {
				Velvet.getPersistentData().putBoolean("named", true);
				Velvet.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname"))));
			}
			// Setting a zero-count empty stack into the main hand consumes the entire held stack.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (ItemStack.EMPTY).copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			}
			if (entity instanceof Player _player)
				_player.getInventory().setChanged();
			// One particle appears a block above the spawn point, with zero spread and zero speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, (ypos + 1), zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Blocks reuse of this item by the player for 20 ticks, or one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
