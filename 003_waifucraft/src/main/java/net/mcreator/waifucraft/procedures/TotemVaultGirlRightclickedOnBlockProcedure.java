/*
 * Turns a right-click of a totem item on a block into a summoned Vault Girl mob that carries over
 * the state saved on the totem. It runs only on the server and only when the totem is in the main
 * hand. It picks a spawn point from the clicked block and face, spawns the entity and turns it
 * toward the user. It then copies outfit, combat, equip, scale, cooldown and nickname from the
 * stack's custom data onto the new mob. Users whose stored vaultgirl level is at least 3 become
 * its owner. Finally it empties the main hand and plays particle, sound and item-cooldown
 * feedback.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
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

public class TotemVaultGirlRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Both are needed below: the face picks the spawn rule, and the entity is the owner, the
		// look target and the hand that gets emptied.
		if (direction == null || entity == null)
			return;
		Entity VaultGirl = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		double outfit = 0;
		// The main-hand check means a totem held in the off hand does nothing, since the hand
		// cleared later is always the main hand.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks such as grass can be stood in, so the mob spawns
			// inside the clicked block itself, at its horizontal centre.
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				// On the sturdy top of a solid block the mob stands on it. For example, clicking
				// (10, 64, -3) gives (10.5, 65, -2.5), which BlockPos.containing floors to (10,
				// 65, -3).
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Any other face, or a top that is not sturdy, falls back to one block above the
				// user's feet.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			VaultGirl = world instanceof ServerLevel _level ? WaifucraftModEntities.VAULT_GIRL.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), MobSpawnType.MOB_SUMMONED) : null;
			VaultGirl.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// Reads the user's attached player variables. A level of 3 or more makes the user the
			// tamed mob's owner and shows a chat line from the mob.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_vaultgirl >= 3) {
				if (VaultGirl instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dVault Girl: \u00A7r" + "\u00A7oWow, your inventory is pretty big! You must have put a lot of points into Strength!")), false);
			}
			// A stack without custom data yields an empty tag, so every absent key below reads as
			// 0 or an empty string. The outfit is stored as a double and truncated to the synced
			// int.
			outfit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("outfit");
			if (VaultGirl instanceof VaultGirlEntity _datEntSetI)
				_datEntSetI.getEntityData().set(VaultGirlEntity.DATA_outfit, (int) outfit);
			VaultGirl.getPersistentData().putDouble("combat", (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("combat")));
			if (VaultGirl instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
				_entity.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("equip"));
			// A stored scale of 0 means no scale was saved, so the default 0.95 is used. Any other
			// value, even a negative one, is copied as it is.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale")) == 0) {
				if (VaultGirl instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
			} else {
				if (VaultGirl instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_entity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("scale"));
			}
			// The remaining task cooldown is restored as an effect lasting that many ticks,
			// truncated; for example, 1200.7 becomes 1200. Zero or less adds no effect.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown") > 0) {
				if (VaultGirl instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, (int) (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cooldown")), 0, false, false));
			}
			// The named flag is set only together with a non-empty nickname.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname")).equals("")) {
				VaultGirl.getPersistentData().putBoolean("named", true);
				VaultGirl.setCustomName(Component.literal((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nickname"))));
			}
			if (entity instanceof LivingEntity _entity) {
				// A zero-count copy of the empty stack clears the hand, so the whole held stack is
				// consumed, not just one item.
				ItemStack _setstack = (ItemStack.EMPTY).copy();
				_setstack.setCount(0);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			}
			if (entity instanceof Player _player)
				_player.getInventory().setChanged();
			// Sends one particle a block above the spawn point, with no spread and no speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, (ypos + 1), zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The player cannot use this item again for 20 ticks, which is one second.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
		}
	}
}
