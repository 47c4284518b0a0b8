// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The game's blocks that the mod names, each with its block item under the same id. */
public class Blocks {
	public static final Block ACACIA_LOG = register("acacia_log");
	public static final Block AIR = register("air");
	public static final Block ANDESITE = register("andesite");
	public static final Block BAMBOO = register("bamboo");
	public static final Block BARRIER = register("barrier");
	public static final Block BIRCH_LOG = register("birch_log");
	public static final Block BLACK_TERRACOTTA = register("black_terracotta");
	public static final Block BLUE_CONCRETE_POWDER = register("blue_concrete_powder");
	public static final Block BOOKSHELF = register("bookshelf");
	public static final Block BROWN_MUSHROOM = register("brown_mushroom");
	public static final Block CACTUS = register("cactus");
	public static final Block CANDLE = register("candle");
	public static final Block CARVED_PUMPKIN = register("carved_pumpkin");
	public static final Block CHERRY_LOG = register("cherry_log");
	public static final Block CHERRY_SAPLING = register("cherry_sapling");
	public static final Block COARSE_DIRT = register("coarse_dirt");
	public static final Block COBBLESTONE = register("cobblestone");
	public static final Block CRYING_OBSIDIAN = register("crying_obsidian");
	public static final Block DANDELION = register("dandelion");
	public static final Block DARK_OAK_LOG = register("dark_oak_log");
	public static final Block DARK_OAK_SAPLING = register("dark_oak_sapling");
	public static final Block DEAD_BUSH = register("dead_bush");
	public static final Block DIORITE = register("diorite");
	public static final Block DIRT = register("dirt");
	public static final Block FLOWER_POT = register("flower_pot");
	public static final Block GOLD_BLOCK = register("gold_block");
	public static final Block GRANITE = register("granite");
	public static final Block GRAVEL = register("gravel");
	public static final Block HAY_BLOCK = register("hay_block");
	public static final Block ICE = register("ice");
	public static final Block JACK_O_LANTERN = register("jack_o_lantern");
	public static final Block JUNGLE_LOG = register("jungle_log");
	public static final Block JUNGLE_SAPLING = register("jungle_sapling");
	public static final Block LILY_PAD = register("lily_pad");
	public static final Block MAGMA_BLOCK = register("magma_block");
	public static final Block MANGROVE_LOG = register("mangrove_log");
	public static final Block MELON = register("melon");
	public static final Block MUD = register("mud");
	public static final Block NOTE_BLOCK = register("note_block");
	public static final Block OAK_LOG = register("oak_log");
	public static final Block OAK_SAPLING = register("oak_sapling");
	public static final Block OBSIDIAN = register("obsidian");
	public static final Block PACKED_MUD = register("packed_mud");
	public static final Block POPPY = register("poppy");
	public static final Block POWDER_SNOW = register("powder_snow");
	public static final Block PUMPKIN = register("pumpkin");
	public static final Block RAW_IRON_BLOCK = register("raw_iron_block");
	public static final Block RED_MUSHROOM = register("red_mushroom");
	public static final Block SAND = register("sand");
	public static final Block SEAGRASS = register("seagrass");
	public static final Block SEA_PICKLE = register("sea_pickle");
	public static final Block SLIME_BLOCK = register("slime_block");
	public static final Block SNOW_BLOCK = register("snow_block");
	public static final Block SOUL_SAND = register("soul_sand");
	public static final Block SPRUCE_LOG = register("spruce_log");
	public static final Block SPRUCE_SAPLING = register("spruce_sapling");
	public static final Block STONE = register("stone");
	public static final Block STONE_BRICKS = register("stone_bricks");
	public static final Block SUGAR_CANE = register("sugar_cane");
	public static final Block TNT = register("tnt");
	public static final Block TURTLE_EGG = register("turtle_egg");
	public static final Block VINE = register("vine");
	public static final Block WATER = register("water");
	public static final Block WAXED_EXPOSED_COPPER = register("waxed_exposed_copper");
	public static final Block WAXED_WEATHERED_COPPER = register("waxed_weathered_copper");
	public static final Block WHITE_WOOL = register("white_wool");

	/**
	 * Every block here is a plain Block with default properties, and each also gets a BlockItem
	 * under its own id. In the game these blocks have their own classes and settings, and water
	 * and powder_snow have no item of that id.
	 */
	private static Block register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		Block block = Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of()));
		Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
