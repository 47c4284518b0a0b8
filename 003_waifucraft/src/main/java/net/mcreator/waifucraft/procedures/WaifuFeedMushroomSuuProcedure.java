/*
 * Replaces an entity with a newly spawned SUU_BLOB and drops the contents of its first ten item
 * handler slots at its position. All spawns happen only on a ServerLevel. The position is captured
 * once, half a block above the entity's feet. The blob is spawned first and given a random
 * heading. Then slots 0 to 9 are each dropped as an ItemEntity, and the source entity is discarded
 * last, so its inventory is read while it still exists.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class WaifuFeedMushroomSuuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double myX = 0;
		double myY = 0;
		double MyZ = 0;
		// Coordinates are stored before anything is spawned or discarded, so every drop shares the
		// original spot.
		myX = entity.getX();
		myY = entity.getY() + 0.5;
		MyZ = entity.getZ();
		if (world instanceof ServerLevel _level) {
			// BlockPos.containing floors each coordinate, so the blob lands on a block corner. For
			// example, x 10.7 becomes 10, while the dropped items keep the exact 10.7.
			Entity entityToSpawn = WaifucraftModEntities.SUU_BLOB.get().spawn(_level, BlockPos.containing(myX, myY, MyZ), EntitySpawnReason.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// Yaw is a uniform random angle in [0, 360).
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The stack is copied so the dropped item is a separate stack from the slot's own. If
			// the entity exposes no modifiable item handler, an empty stack is used instead.
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(0).copy() : ItemStack.EMPTY);
			// A 10-tick pickup delay keeps the drop from being collected the instant it appears.
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			// Same drop as slot 0, repeated for each slot index up to 9.
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(1).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(2).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(3).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(4).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(5).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(6).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(7).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(8).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, myX, myY, MyZ, entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihm ? _ihm.getStackInSlot(9).copy() : ItemStack.EMPTY);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Discard only runs on the server side, after every slot has been copied out.
		if (!entity.level().isClientSide())
			entity.discard();
	}
}
