/*
 * On the server, turns a clicked entity into a bucket item for the player. It drops copies of
 * item-handler slots 0 to 9 as item entities half a block above the entity, shows one explosion
 * particle and removes the entity. The player then gets one SUU_BUCKET with a one-second cooldown.
 * The slots are read before the entity is discarded, so every drop sees the handler's contents.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BucketSuuProcedure {
	/**
	 * entity is the one being bucketed and sourceentity is the player who receives the bucket.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		// The spawn point is the entity's position raised by 0.5 on Y; all ten drops use the same
		// point.
		localx = entity.getX();
		localy = entity.getY() + 0.5;
		localz = entity.getZ();
		// Each block fetches the capability again. Without a modifiable item handler the drop
		// carries ItemStack.EMPTY, and an empty ItemEntity is still built and added.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (0)).copy()
					: ItemStack.EMPTY));
			// A 10-tick pickup delay, half a second, before the item can be collected.
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Slots 1 through 9 repeat the slot-0 block with only the index changed.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (1)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (2)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (3)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (4)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (5)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (6)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (7)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (8)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Slot 9 is the last one read; a handler with more slots keeps the rest undropped.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz),
					(entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt
					? _modHandEnt.getStackInSlot((int) (9)).copy()
					: ItemStack.EMPTY));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Count 1 with zero spread and speed gives a single explosion particle one block above the
		// entity's feet.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.EXPLOSION, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
		// Removal is server-only and comes after the drops, which read the handler while the
		// entity still exists.
		if (!entity.level().isClientSide())
			entity.discard();
		// The bucket is given whenever the source is a Player; giveItemToPlayer drops it at the
		// player if the inventory is full.
		if (sourceentity instanceof Player _player) {
			ItemStack _setstack = new ItemStack((WaifucraftModItems.SUU_BUCKET.get())).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// The 20-tick cooldown on SUU_BUCKET stops the new bucket being used again at once.
		if (sourceentity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack((WaifucraftModItems.SUU_BUCKET.get())), 20);
	}
}
