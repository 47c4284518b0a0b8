/*
 * Declares the mod's blocks with NeoForge's deferred registration, so the game creates each block
 * itself during its block registry event and not when this class loads. One shared REGISTRY, tied
 * to the "waifucraft" namespace, collects thirty entries, and each static field keeps the holder
 * its register call returns. Other code reaches a block through these holders, but only after
 * REGISTRY has been attached to the mod event bus and the registry event has run; calling get() on
 * a holder before then fails.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.block.CompanionCubeBlock;
import net.mcreator.waifucraft.block.CompanionCubeBurnedBlock;
import net.mcreator.waifucraft.block.DrifloonBlock;
import net.mcreator.waifucraft.block.ExitDoorBlock;
import net.mcreator.waifucraft.block.FireFlowerBlock;
import net.mcreator.waifucraft.block.FlowerPotFireFlowerBlock;
import net.mcreator.waifucraft.block.FlowerPotGoldenRoseBlock;
import net.mcreator.waifucraft.block.FlowerPotSilentPrincessBlock;
import net.mcreator.waifucraft.block.GoldenRoseBlock;
import net.mcreator.waifucraft.block.GoldenRoseBushBlock;
import net.mcreator.waifucraft.block.MangaBookshelfBlock;
import net.mcreator.waifucraft.block.PalossandBlock;
import net.mcreator.waifucraft.block.PeartoBlock;
import net.mcreator.waifucraft.block.PolishedShroomstoneBlock;
import net.mcreator.waifucraft.block.PolishedShroomstonePressurePlateBlock;
import net.mcreator.waifucraft.block.QuestionBlockBlock;
import net.mcreator.waifucraft.block.QuestionBlockPressurePlateBlock;
import net.mcreator.waifucraft.block.ShroomstoneBlock;
import net.mcreator.waifucraft.block.ShroomstoneBlockBlock;
import net.mcreator.waifucraft.block.ShroomstoneBrickSlabBlock;
import net.mcreator.waifucraft.block.ShroomstoneBrickStairsBlock;
import net.mcreator.waifucraft.block.ShroomstoneBrickWallBlock;
import net.mcreator.waifucraft.block.ShroomstoneBricksBlock;
import net.mcreator.waifucraft.block.ShroomstoneButtonBlock;
import net.mcreator.waifucraft.block.ShroomstonePressurePlateBlock;
import net.mcreator.waifucraft.block.ShroomstoneSlabBlock;
import net.mcreator.waifucraft.block.ShroomstoneStairsBlock;
import net.mcreator.waifucraft.block.ShroomstoneWallBlock;
import net.mcreator.waifucraft.block.SilentPrincessBlock;
import net.mcreator.waifucraft.block.SuuBlockBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state and no methods; the fields are filled in when the class is first loaded.
 */
public class WaifucraftModBlocks {
	/**
	 * Has to be declared above every field that uses it, because static fields are set up from top
	 * to bottom; if it came later it would still be null when the register calls below run.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("waifucraft");
	/**
	 * Each call stores a factory and hands back a holder, so the block constructor runs later,
	 * when the registry event fires, and not here. The id becomes the namespace plus this path,
	 * for example "waifucraft:golden_rose". Registering the same path twice in this register makes
	 * the library throw, so every path string in this class must be unique and use valid lowercase
	 * resource characters.
	 */
	public static final DeferredBlock<Block> GOLDEN_ROSE = REGISTRY.register("golden_rose", GoldenRoseBlock::new);
	public static final DeferredBlock<Block> GOLDEN_ROSE_BUSH = REGISTRY.register("golden_rose_bush", GoldenRoseBushBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE = REGISTRY.register("shroomstone", ShroomstoneBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_BRICKS = REGISTRY.register("shroomstone_bricks", ShroomstoneBricksBlock::new);
	public static final DeferredBlock<Block> POLISHED_SHROOMSTONE = REGISTRY.register("polished_shroomstone", PolishedShroomstoneBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_STAIRS = REGISTRY.register("shroomstone_stairs", ShroomstoneStairsBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_SLAB = REGISTRY.register("shroomstone_slab", ShroomstoneSlabBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_WALL = REGISTRY.register("shroomstone_wall", ShroomstoneWallBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_BUTTON = REGISTRY.register("shroomstone_button", ShroomstoneButtonBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_PRESSURE_PLATE = REGISTRY.register("shroomstone_pressure_plate", ShroomstonePressurePlateBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_BRICK_STAIRS = REGISTRY.register("shroomstone_brick_stairs", ShroomstoneBrickStairsBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_BRICK_SLAB = REGISTRY.register("shroomstone_brick_slab", ShroomstoneBrickSlabBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_BRICK_WALL = REGISTRY.register("shroomstone_brick_wall", ShroomstoneBrickWallBlock::new);
	public static final DeferredBlock<Block> POLISHED_SHROOMSTONE_PRESSURE_PLATE = REGISTRY.register("polished_shroomstone_pressure_plate", PolishedShroomstonePressurePlateBlock::new);
	/**
	 * The field name and the path string are typed separately and are not checked against each
	 * other. Only the path string sets the registry id.
	 */
	public static final DeferredBlock<Block> QUESTION_BLOCK = REGISTRY.register("question_block", QuestionBlockBlock::new);
	public static final DeferredBlock<Block> QUESTION_BLOCK_PRESSURE_PLATE = REGISTRY.register("question_block_pressure_plate", QuestionBlockPressurePlateBlock::new);
	public static final DeferredBlock<Block> SHROOMSTONE_BLOCK = REGISTRY.register("shroomstone_block", ShroomstoneBlockBlock::new);
	public static final DeferredBlock<Block> FIRE_FLOWER = REGISTRY.register("fire_flower", FireFlowerBlock::new);
	public static final DeferredBlock<Block> MANGA_BOOKSHELF = REGISTRY.register("manga_bookshelf", MangaBookshelfBlock::new);
	public static final DeferredBlock<Block> COMPANION_CUBE = REGISTRY.register("companion_cube", CompanionCubeBlock::new);
	public static final DeferredBlock<Block> COMPANION_CUBE_BURNED = REGISTRY.register("companion_cube_burned", CompanionCubeBurnedBlock::new);
	public static final DeferredBlock<Block> SUU_BLOCK = REGISTRY.register("suu_block", SuuBlockBlock::new);
	public static final DeferredBlock<Block> SILENT_PRINCESS = REGISTRY.register("silent_princess", SilentPrincessBlock::new);
	public static final DeferredBlock<Block> DRIFLOON = REGISTRY.register("drifloon", DrifloonBlock::new);
	public static final DeferredBlock<Block> PALOSSAND = REGISTRY.register("palossand", PalossandBlock::new);
	/**
	 * The three flower pot entries are separate blocks with their own paths. Nothing in this class
	 * links them to the flower blocks they are named after.
	 */
	public static final DeferredBlock<Block> FLOWER_POT_SILENT_PRINCESS = REGISTRY.register("flower_pot_silent_princess", FlowerPotSilentPrincessBlock::new);
	public static final DeferredBlock<Block> FLOWER_POT_GOLDEN_ROSE = REGISTRY.register("flower_pot_golden_rose", FlowerPotGoldenRoseBlock::new);
	public static final DeferredBlock<Block> FLOWER_POT_FIRE_FLOWER = REGISTRY.register("flower_pot_fire_flower", FlowerPotFireFlowerBlock::new);
	public static final DeferredBlock<Block> PEARTO = REGISTRY.register("pearto", PeartoBlock::new);
	/**
	 * New blocks go in as more fields like this one. Nothing else in this class needs to change,
	 * because REGISTRY picks up every entry when it is attached.
	 */
	public static final DeferredBlock<Block> EXIT_DOOR = REGISTRY.register("exit_door", ExitDoorBlock::new);
}
