/*
 * Summons a Sayori entity when the held item is used on a block, but only on the server and only
 * if the main-hand item matches the given stack. The spawn point comes from the clicked block and
 * face, or falls back to the user's position. Player variables then decide taming, a greeting and
 * the outfit. Afterwards one matching item is consumed, a particle and a sound mark the spot, and
 * the item goes on a cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TotemSayoriRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		// A non-living user compares against the empty stack's item, so it only passes when the
		// given stack is also empty.
		if (!world.isClientSide() && (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			// Flowers and replaceable blocks take the entity into their own cell, centred
			// horizontally; for example, a click at (10, 64, -3) gives (10.5, 64, -2.5).
			if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:flowers")))
					|| world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
				xpos = x + 0.5;
				ypos = y;
				zpos = z + 0.5;
			} else if (direction == Direction.UP && world.getBlockState(BlockPos.containing(x, y, z)).isFaceSturdy(world, BlockPos.containing(x, y, z), Direction.UP)) {
				xpos = x + 0.5;
				ypos = y + 1;
				zpos = z + 0.5;
			} else {
				// Any other face or block falls back to one block above the user.
				xpos = entity.getX();
				ypos = entity.getY() + 1;
				zpos = entity.getZ();
			}
			// BlockPos.containing floors each coordinate, so the +0.5 centring is dropped again:
			// (10.5, 64, -2.5) becomes block (10, 64, -3).
			waifu = world instanceof ServerLevel _level ? WaifucraftModEntities.SAYORI.get().spawn(_level, BlockPos.containing(xpos, ypos, zpos), EntitySpawnReason.MOB_SUMMONED) : null;
			waifu.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
			// Taming and the greeting need a stored Sayori level of 3 or more, and taming also
			// needs the user to be a player.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_sayori >= 3) {
				if (waifu instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dSayori: §r§oHaha, I was worried you wouldn’t let me out for a second! But I know you would never do that!"), false);
			}
			// Only outfit values 0, 1, 2, 3 and 13 are copied onto the entity; any other value
			// leaves its outfit data as it was spawned.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_sayori == 0) {
				if (waifu instanceof SayoriEntity _datEntS)
					_datEntS.getEntityData().set(SayoriEntity.DATA_outfit, (int) (0));
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_sayori == 1) {
				if (waifu instanceof SayoriEntity _datEntS)
					_datEntS.getEntityData().set(SayoriEntity.DATA_outfit, (int) (1));
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_sayori == 2) {
				if (waifu instanceof SayoriEntity _datEntS)
					_datEntS.getEntityData().set(SayoriEntity.DATA_outfit, (int) (2));
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_sayori == 3) {
				if (waifu instanceof SayoriEntity _datEntS)
					_datEntS.getEntityData().set(SayoriEntity.DATA_outfit, (int) (3));
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).outfit_sayori == 13) {
				if (waifu instanceof SayoriEntity _datEntS)
					_datEntS.getEntityData().set(SayoriEntity.DATA_outfit, (int) (13));
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = itemstack;
				// Removes at most one item of the same type, also searching the player's crafting
				// slots.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, (ypos + 1), zpos, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player lets every nearby player hear the sound, including the user.
					_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(xpos, ypos, zpos, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			// 20 ticks, one second at the normal tick rate.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 20);
		}
	}
}
