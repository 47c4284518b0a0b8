/*
 * Turns a question block into a reward when a player touches it, on the server only. If slot 0 of
 * the block's item handler holds a stack, a copy of that stack drops. If the slot is empty or
 * there is no handler, a 2-point experience orb and one of eight random items drop instead. In
 * both cases the block is then replaced with a shroomstone block and a level event is sent with
 * the question block's state, so each question block pays out once.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class QuestionBlockEntityCollidesInTheBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // loot is rolled once per touch and picks which one of the eight reward items below drops.
        double loot = 0;
        double localx = 0;
        double localy = 0;
        double localz = 0;
        // Only players cause a payout; any other entity touching the block leaves it unchanged.
        if ((!world.isClientSide()) && ((entity instanceof Player || entity instanceof ServerPlayer))) {
            // Mth.nextInt includes both bounds, so each value from 1 to 8 has a one-in-eight
            // chance; a new RandomSource is made on every call.
            loot = Mth.nextInt(RandomSource.create(), 1, 8);
            // Centre of the block, half a block down
            localx = x + 0.5;
            // Worked example: a block at (10, 64, -3) gives a drop point of (10.5, 63.5, -2.5).
            localy = y - 0.5;
            localz = z + 0.5;
            // A count of 0 covers both an empty slot and a block with no item handler, because the
            // helper returns ItemStack.EMPTY in that case.
            if ((itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0)).getCount() == 0) {
                // The orb is worth 2 experience and drops only with random loot, never with a
                // stored item.
                if (world instanceof ServerLevel _level)
                    _level.addFreshEntity(new ExperienceOrb(_level, (localx), (localy), (localz), (int) 2));
                if (loot == 1) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(WaifucraftModItems.SUPER_MUSHROOM.get()));
                        // The dropped item cannot be picked up during its first 10 ticks; every
                        // drop path below uses the same delay.
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 2) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(WaifucraftModItems.POISON_MUSHROOM.get()));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 3) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(WaifucraftModItems.ONE_UP_MUSHROOM.get()));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 4) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(WaifucraftModBlocks.FIRE_FLOWER.get()));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 5) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(Items.GOLDEN_APPLE));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 6) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(Items.DIAMOND));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 7) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(Items.EMERALD));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                } else if (loot == 8) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), new ItemStack(Items.ENDER_PEARL));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                }
            } else {
                // Drop a copy of the stored item
                if (world instanceof ServerLevel _level) {
                    // Copying gives the dropped entity its own stack object rather than the one
                    // held in the handler's slot.
                    ItemEntity entityToSpawn = new ItemEntity(_level, (localx), (localy), (localz), (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0)).copy());
                    entityToSpawn.setPickUpDelay(10);
                    _level.addFreshEntity(entityToSpawn);
                }
            }
            // This runs after either drop path, so the question block is used up after one payout;
            // flag 3 updates neighbours and sends the change to clients.
            world.setBlock(BlockPos.containing(x, y, z), (WaifucraftModBlocks.SHROOMSTONE_BLOCK.get()).defaultBlockState(), 3);
            // The event data is the question block's state id, not the id of the shroomstone that
            // replaced it.
            world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId((WaifucraftModBlocks.QUESTION_BLOCK.get()).defaultBlockState()));
        }
    }

    /**
     * Reads one slot of the item handler capability at pos, or returns ItemStack.EMPTY when the
     * level offers no capabilities or has no handler there.
     */
    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
        if (world instanceof ILevelExtension _ext) {
            // A null side asks for the handler without choosing a face of the block.
            IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (_itemHandler != null)
                return _itemHandler.getStackInSlot(slot);
        }
        return ItemStack.EMPTY;
    }
}
