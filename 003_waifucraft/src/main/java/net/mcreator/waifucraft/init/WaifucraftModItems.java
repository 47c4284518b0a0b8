/*
 * Declares every item of the waifucraft namespace on one deferred item register. It also attaches
 * item-handler capabilities to two storage items and, on the client, adds model property functions
 * to four items. Each static field hands the register a supplier that builds its item later. Most
 * suppliers call a custom item class's constructor; block items go through the block and
 * doubleBlock helpers, which reuse the block's own registry path; spawn eggs wrap an entity holder
 * from WaifucraftModEntities. No item object exists until the register's registration event runs,
 * so calling get on any holder before then fails. The capability handler and the client setup
 * handler run after registration and resolve only the holders they need.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.item.BaguetteItem;
import net.mcreator.waifucraft.item.BloodScytheItem;
import net.mcreator.waifucraft.item.BookOfLoveItem;
import net.mcreator.waifucraft.item.BottleOfBloodItem;
import net.mcreator.waifucraft.item.BowOfLightItem;
import net.mcreator.waifucraft.item.BubblyItem;
import net.mcreator.waifucraft.item.BundleOfLoveItem;
import net.mcreator.waifucraft.item.CaptainHatItem;
import net.mcreator.waifucraft.item.CocoacatCupcakeItem;
import net.mcreator.waifucraft.item.CombustibleLemonItem;
import net.mcreator.waifucraft.item.CorruptedPoemItem;
import net.mcreator.waifucraft.item.CottonCandyItem;
import net.mcreator.waifucraft.item.CreativeRingItem;
import net.mcreator.waifucraft.item.DangoItem;
import net.mcreator.waifucraft.item.DangoStage2Item;
import net.mcreator.waifucraft.item.DangoStage3Item;
import net.mcreator.waifucraft.item.DarkJesterHatItem;
import net.mcreator.waifucraft.item.DiamondRingItem;
import net.mcreator.waifucraft.item.ExcaliburItem;
import net.mcreator.waifucraft.item.FedoraItem;
import net.mcreator.waifucraft.item.FestiveGiftBagItem;
import net.mcreator.waifucraft.item.FlameShirtItem;
import net.mcreator.waifucraft.item.GarchompPickaxeItem;
import net.mcreator.waifucraft.item.GiftBagItem;
import net.mcreator.waifucraft.item.GoldenBaguetteItem;
import net.mcreator.waifucraft.item.GoldenBouquetItem;
import net.mcreator.waifucraft.item.GravityBootsItem;
import net.mcreator.waifucraft.item.GrenadeItem;
import net.mcreator.waifucraft.item.GrilledGoldenEelItem;
import net.mcreator.waifucraft.item.GrilledLampreyItem;
import net.mcreator.waifucraft.item.HolidayHatItem;
import net.mcreator.waifucraft.item.InedibleSlopItem;
import net.mcreator.waifucraft.item.JesterHatItem;
import net.mcreator.waifucraft.item.LaserPointerItem;
import net.mcreator.waifucraft.item.LavaChickenItem;
import net.mcreator.waifucraft.item.LeekItem;
import net.mcreator.waifucraft.item.LotsaSpaghettiItem;
import net.mcreator.waifucraft.item.MangaItem;
import net.mcreator.waifucraft.item.MegaMilkShirtItem;
import net.mcreator.waifucraft.item.MegaMushroomItem;
import net.mcreator.waifucraft.item.MeguminHatItem;
import net.mcreator.waifucraft.item.MicrophoneItem;
import net.mcreator.waifucraft.item.MiniMushroomItem;
import net.mcreator.waifucraft.item.MonsterCupcakeItem;
import net.mcreator.waifucraft.item.MusicDiscCottonAndCandyItem;
import net.mcreator.waifucraft.item.NormalMushroomItem;
import net.mcreator.waifucraft.item.NukaColaItem;
import net.mcreator.waifucraft.item.NukaColaQuantumItem;
import net.mcreator.waifucraft.item.NyanHatItem;
import net.mcreator.waifucraft.item.NyanTartItem;
import net.mcreator.waifucraft.item.OcarinaItem;
import net.mcreator.waifucraft.item.OcarinaOfTimeItem;
import net.mcreator.waifucraft.item.OctopusSausagesItem;
import net.mcreator.waifucraft.item.OneUpMushroomItem;
import net.mcreator.waifucraft.item.PipBoyItem;
import net.mcreator.waifucraft.item.PoisonMushroomItem;
import net.mcreator.waifucraft.item.QuicheItem;
import net.mcreator.waifucraft.item.RiceBallsItem;
import net.mcreator.waifucraft.item.RoastedDragonTailItem;
import net.mcreator.waifucraft.item.SchematicNagatoroItem;
import net.mcreator.waifucraft.item.ShedinjaChestplateItem;
import net.mcreator.waifucraft.item.SheetMusicItem;
import net.mcreator.waifucraft.item.ShinyGarchompPickaxeItem;
import net.mcreator.waifucraft.item.ShurikenItem;
import net.mcreator.waifucraft.item.SinisteaItem;
import net.mcreator.waifucraft.item.SpicySoupItem;
import net.mcreator.waifucraft.item.StaffAquaItem;
import net.mcreator.waifucraft.item.StaffMeguminItem;
import net.mcreator.waifucraft.item.StrawHatItem;
import net.mcreator.waifucraft.item.SuperCrownItem;
import net.mcreator.waifucraft.item.SuperMushroomItem;
import net.mcreator.waifucraft.item.SuuBucketItem;
import net.mcreator.waifucraft.item.TetoDrillItem;
import net.mcreator.waifucraft.item.TotemAlbedoItem;
import net.mcreator.waifucraft.item.TotemAlexItem;
import net.mcreator.waifucraft.item.TotemAquaItem;
import net.mcreator.waifucraft.item.TotemAsukaItem;
import net.mcreator.waifucraft.item.TotemAsunaItem;
import net.mcreator.waifucraft.item.TotemBowsetteItem;
import net.mcreator.waifucraft.item.TotemCynthiaItem;
import net.mcreator.waifucraft.item.TotemDarknessItem;
import net.mcreator.waifucraft.item.TotemEarthChanItem;
import net.mcreator.waifucraft.item.TotemFrierenItem;
import net.mcreator.waifucraft.item.TotemGladosItem;
import net.mcreator.waifucraft.item.TotemHexManiacItem;
import net.mcreator.waifucraft.item.TotemHinataItem;
import net.mcreator.waifucraft.item.TotemInternetItem;
import net.mcreator.waifucraft.item.TotemKaguyaItem;
import net.mcreator.waifucraft.item.TotemKomiItem;
import net.mcreator.waifucraft.item.TotemLucoaItem;
import net.mcreator.waifucraft.item.TotemMakimaItem;
import net.mcreator.waifucraft.item.TotemMarinItem;
import net.mcreator.waifucraft.item.TotemMeguminItem;
import net.mcreator.waifucraft.item.TotemMikuItem;
import net.mcreator.waifucraft.item.TotemMirkoItem;
import net.mcreator.waifucraft.item.TotemMonikaItem;
import net.mcreator.waifucraft.item.TotemMystiaItem;
import net.mcreator.waifucraft.item.TotemNagatoroItem;
import net.mcreator.waifucraft.item.TotemNamiItem;
import net.mcreator.waifucraft.item.TotemNatsukiItem;
import net.mcreator.waifucraft.item.TotemNezukoItem;
import net.mcreator.waifucraft.item.TotemOchacoItem;
import net.mcreator.waifucraft.item.TotemPeachItem;
import net.mcreator.waifucraft.item.TotemPomniItem;
import net.mcreator.waifucraft.item.TotemPowerItem;
import net.mcreator.waifucraft.item.TotemRamItem;
import net.mcreator.waifucraft.item.TotemReiItem;
import net.mcreator.waifucraft.item.TotemRemItem;
import net.mcreator.waifucraft.item.TotemRezeItem;
import net.mcreator.waifucraft.item.TotemRiasItem;
import net.mcreator.waifucraft.item.TotemSaberItem;
import net.mcreator.waifucraft.item.TotemSayoriItem;
import net.mcreator.waifucraft.item.TotemSuuItem;
import net.mcreator.waifucraft.item.TotemTaigaItem;
import net.mcreator.waifucraft.item.TotemTetoItem;
import net.mcreator.waifucraft.item.TotemTogaItem;
import net.mcreator.waifucraft.item.TotemTohruItem;
import net.mcreator.waifucraft.item.TotemVaultGirlItem;
import net.mcreator.waifucraft.item.TotemVelvetItem;
import net.mcreator.waifucraft.item.TotemWaifuItem;
import net.mcreator.waifucraft.item.TotemYunoItem;
import net.mcreator.waifucraft.item.TotemYuriItem;
import net.mcreator.waifucraft.item.TotemZeldaItem;
import net.mcreator.waifucraft.item.TotemZeroTwoItem;
import net.mcreator.waifucraft.item.WaifuPotionItem;
import net.mcreator.waifucraft.item.WitchHatItem;
import net.mcreator.waifucraft.item.WoodenKatanaItem;
import net.mcreator.waifucraft.item.inventory.BundleOfLoveInventoryCapability;
import net.mcreator.waifucraft.item.inventory.GiftBagInventoryCapability;
import net.mcreator.waifucraft.procedures.BowOfLightPropertyValueProviderProcedure;
import net.mcreator.waifucraft.procedures.LeekPropertyValueProviderProcedure;
import net.mcreator.waifucraft.procedures.PipBoyPropertyValueProviderProcedure;
import net.mcreator.waifucraft.procedures.TetoDrillPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Lets the event bus find this class's static SubscribeEvent methods on its own. The nested client
 * class carries its own annotation, limited to the client distribution.
 */
@EventBusSubscriber
public class WaifucraftModItems {
	/**
	 * The single register for the waifucraft namespace; every entry below adds to it, directly or
	 * through a helper. It must stay the first static field. Java runs static initializers in
	 * textual order, and the fields below call REGISTRY.register, so moving this line lower would
	 * leave it null when they run. The entries only take effect once the register is attached to
	 * the mod event bus; each stored supplier is then invoked once during item registration.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("waifucraft");
	/**
	 * The constructor reference is stored as a supplier and not called here. The returned
	 * DeferredItem is a holder whose get only succeeds after registration has run. The string
	 * becomes the item's path, so the full id is waifucraft:totem_hinata, and that is the id that
	 * models, recipes and language keys refer to.
	 */
	public static final DeferredItem<Item> TOTEM_HINATA = REGISTRY.register("totem_hinata", TotemHinataItem::new);
	public static final DeferredItem<Item> LASER_POINTER = REGISTRY.register("laser_pointer", LaserPointerItem::new);
	/**
	 * Goes through the two-argument block helper, so the item id is copied from the block's id
	 * path rather than spelled out here. UNCOMMON rarity changes the color of the item's displayed
	 * name. The Properties object is built now, during class initialization, and captured by the
	 * supplier for later use.
	 */
	public static final DeferredItem<Item> GOLDEN_ROSE = block(WaifucraftModBlocks.GOLDEN_ROSE, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * Uses doubleBlock, so the item is a DoubleHighBlockItem, the vanilla item type for blocks
	 * that stand two cells tall, rather than a plain BlockItem.
	 */
	public static final DeferredItem<Item> GOLDEN_ROSE_BUSH = doubleBlock(WaifucraftModBlocks.GOLDEN_ROSE_BUSH, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> GOLDEN_BOUQUET = REGISTRY.register("golden_bouquet", GoldenBouquetItem::new);
	public static final DeferredItem<Item> DIAMOND_RING = REGISTRY.register("diamond_ring", DiamondRingItem::new);
	public static final DeferredItem<Item> CREATIVE_RING = REGISTRY.register("creative_ring", CreativeRingItem::new);
	public static final DeferredItem<Item> MICROPHONE = REGISTRY.register("microphone", MicrophoneItem::new);
	public static final DeferredItem<Item> BUNDLE_OF_LOVE = REGISTRY.register("bundle_of_love", BundleOfLoveItem::new);
	public static final DeferredItem<Item> BOOK_OF_LOVE = REGISTRY.register("book_of_love", BookOfLoveItem::new);
	public static final DeferredItem<Item> OCARINA = REGISTRY.register("ocarina", OcarinaItem::new);
	/**
	 * The one-argument form falls back to a fresh default Properties, so these block items get
	 * common rarity and the default stack size of 64.
	 */
	public static final DeferredItem<Item> SHROOMSTONE = block(WaifucraftModBlocks.SHROOMSTONE);
	public static final DeferredItem<Item> SHROOMSTONE_BRICKS = block(WaifucraftModBlocks.SHROOMSTONE_BRICKS);
	public static final DeferredItem<Item> POLISHED_SHROOMSTONE = block(WaifucraftModBlocks.POLISHED_SHROOMSTONE);
	public static final DeferredItem<Item> SHROOMSTONE_STAIRS = block(WaifucraftModBlocks.SHROOMSTONE_STAIRS);
	public static final DeferredItem<Item> SHROOMSTONE_SLAB = block(WaifucraftModBlocks.SHROOMSTONE_SLAB);
	public static final DeferredItem<Item> SHROOMSTONE_WALL = block(WaifucraftModBlocks.SHROOMSTONE_WALL);
	public static final DeferredItem<Item> SHROOMSTONE_BUTTON = block(WaifucraftModBlocks.SHROOMSTONE_BUTTON);
	public static final DeferredItem<Item> SHROOMSTONE_PRESSURE_PLATE = block(WaifucraftModBlocks.SHROOMSTONE_PRESSURE_PLATE);
	public static final DeferredItem<Item> SHROOMSTONE_BRICK_STAIRS = block(WaifucraftModBlocks.SHROOMSTONE_BRICK_STAIRS);
	public static final DeferredItem<Item> SHROOMSTONE_BRICK_SLAB = block(WaifucraftModBlocks.SHROOMSTONE_BRICK_SLAB);
	public static final DeferredItem<Item> SHROOMSTONE_BRICK_WALL = block(WaifucraftModBlocks.SHROOMSTONE_BRICK_WALL);
	public static final DeferredItem<Item> POLISHED_SHROOMSTONE_PRESSURE_PLATE = block(WaifucraftModBlocks.POLISHED_SHROOMSTONE_PRESSURE_PLATE);
	/**
	 * Block items always take their block's registry path, so renaming a block in
	 * WaifucraftModBlocks also renames its item. Any model, recipe or loot data keyed to the old
	 * item id then stops matching.
	 */
	public static final DeferredItem<Item> QUESTION_BLOCK = block(WaifucraftModBlocks.QUESTION_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> QUESTION_BLOCK_PRESSURE_PLATE = block(WaifucraftModBlocks.QUESTION_BLOCK_PRESSURE_PLATE);
	public static final DeferredItem<Item> SHROOMSTONE_BLOCK = block(WaifucraftModBlocks.SHROOMSTONE_BLOCK);
	/**
	 * Each explicit name must be a valid resource path (lowercase letters, digits and _ - . /) and
	 * unique within the register. DeferredRegister rejects a second registration under an existing
	 * name. That check runs while these static fields initialize, so a duplicate makes loading
	 * this class fail before any item exists. The same applies to a clash with a path taken from a
	 * block through the helpers.
	 */
	public static final DeferredItem<Item> SUPER_MUSHROOM = REGISTRY.register("super_mushroom", SuperMushroomItem::new);
	public static final DeferredItem<Item> POISON_MUSHROOM = REGISTRY.register("poison_mushroom", PoisonMushroomItem::new);
	public static final DeferredItem<Item> MEGA_MUSHROOM = REGISTRY.register("mega_mushroom", MegaMushroomItem::new);
	public static final DeferredItem<Item> MINI_MUSHROOM = REGISTRY.register("mini_mushroom", MiniMushroomItem::new);
	public static final DeferredItem<Item> NORMAL_MUSHROOM = REGISTRY.register("normal_mushroom", NormalMushroomItem::new);
	public static final DeferredItem<Item> LOTSA_SPAGHETTI = REGISTRY.register("lotsa_spaghetti", LotsaSpaghettiItem::new);
	public static final DeferredItem<Item> GARCHOMP_PICKAXE = REGISTRY.register("garchomp_pickaxe", GarchompPickaxeItem::new);
	public static final DeferredItem<Item> DANGO = REGISTRY.register("dango", DangoItem::new);
	public static final DeferredItem<Item> DANGO_STAGE_2 = REGISTRY.register("dango_stage_2", DangoStage2Item::new);
	public static final DeferredItem<Item> DANGO_STAGE_3 = REGISTRY.register("dango_stage_3", DangoStage3Item::new);
	public static final DeferredItem<Item> MUSIC_DISC_COTTON_AND_CANDY = REGISTRY.register("music_disc_cotton_and_candy", MusicDiscCottonAndCandyItem::new);
	public static final DeferredItem<Item> OCARINA_OF_TIME = REGISTRY.register("ocarina_of_time", OcarinaOfTimeItem::new);
	/**
	 * Block items sit between ordinary entries wherever they appear. Only the helper chosen (block
	 * or doubleBlock) and the optional Properties differ between them; the field order has no
	 * effect on which items exist.
	 */
	public static final DeferredItem<Item> FIRE_FLOWER = block(WaifucraftModBlocks.FIRE_FLOWER, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> OCTOPUS_SAUSAGES = REGISTRY.register("octopus_sausages", OctopusSausagesItem::new);
	public static final DeferredItem<Item> QUICHE = REGISTRY.register("quiche", QuicheItem::new);
	public static final DeferredItem<Item> MONSTER_CUPCAKE = REGISTRY.register("monster_cupcake", MonsterCupcakeItem::new);
	public static final DeferredItem<Item> ONE_UP_MUSHROOM = REGISTRY.register("one_up_mushroom", OneUpMushroomItem::new);
	public static final DeferredItem<Item> LEEK = REGISTRY.register("leek", LeekItem::new);
	public static final DeferredItem<Item> SHINY_GARCHOMP_PICKAXE = REGISTRY.register("shiny_garchomp_pickaxe", ShinyGarchompPickaxeItem::new);
	public static final DeferredItem<Item> COTTON_CANDY = REGISTRY.register("cotton_candy", CottonCandyItem::new);
	public static final DeferredItem<Item> INEDIBLE_SLOP = REGISTRY.register("inedible_slop", InedibleSlopItem::new);
	public static final DeferredItem<Item> SPICY_SOUP = REGISTRY.register("spicy_soup", SpicySoupItem::new);
	public static final DeferredItem<Item> SHEET_MUSIC = REGISTRY.register("sheet_music", SheetMusicItem::new);
	public static final DeferredItem<Item> BOW_OF_LIGHT = REGISTRY.register("bow_of_light", BowOfLightItem::new);
	public static final DeferredItem<Item> MANGA_BOOKSHELF = block(WaifucraftModBlocks.MANGA_BOOKSHELF);
	public static final DeferredItem<Item> MANGA = REGISTRY.register("manga", MangaItem::new);
	public static final DeferredItem<Item> RICE_BALLS = REGISTRY.register("rice_balls", RiceBallsItem::new);
	public static final DeferredItem<Item> NYAN_TART = REGISTRY.register("nyan_tart", NyanTartItem::new);
	public static final DeferredItem<Item> ROASTED_DRAGON_TAIL = REGISTRY.register("roasted_dragon_tail", RoastedDragonTailItem::new);
	public static final DeferredItem<Item> COCOACAT_CUPCAKE = REGISTRY.register("cocoacat_cupcake", CocoacatCupcakeItem::new);
	public static final DeferredItem<Item> GRILLED_LAMPREY = REGISTRY.register("grilled_lamprey", GrilledLampreyItem::new);
	public static final DeferredItem<Item> GRILLED_GOLDEN_EEL = REGISTRY.register("grilled_golden_eel", GrilledGoldenEelItem::new);
	public static final DeferredItem<Item> WOODEN_KATANA = REGISTRY.register("wooden_katana", WoodenKatanaItem::new);
	/**
	 * Armor entries use a nested class of the item type (Boots, Chestplate, Helmet) as the
	 * constructor. The registered name is independent of that class, so the id stays
	 * gravity_boots_boots exactly as written, and armor textures or models must use that same
	 * path.
	 */
	public static final DeferredItem<Item> GRAVITY_BOOTS_BOOTS = REGISTRY.register("gravity_boots_boots", GravityBootsItem.Boots::new);
	public static final DeferredItem<Item> SHEDINJA_CHESTPLATE_CHESTPLATE = REGISTRY.register("shedinja_chestplate_chestplate", ShedinjaChestplateItem.Chestplate::new);
	public static final DeferredItem<Item> FLAME_SHIRT_CHESTPLATE = REGISTRY.register("flame_shirt_chestplate", FlameShirtItem.Chestplate::new);
	public static final DeferredItem<Item> SHURIKEN = REGISTRY.register("shuriken", ShurikenItem::new);
	public static final DeferredItem<Item> MEGUMIN_HAT_HELMET = REGISTRY.register("megumin_hat_helmet", MeguminHatItem.Helmet::new);
	public static final DeferredItem<Item> WITCH_HAT_HELMET = REGISTRY.register("witch_hat_helmet", WitchHatItem.Helmet::new);
	public static final DeferredItem<Item> HOLIDAY_HAT_HELMET = REGISTRY.register("holiday_hat_helmet", HolidayHatItem.Helmet::new);
	public static final DeferredItem<Item> STRAW_HAT_HELMET = REGISTRY.register("straw_hat_helmet", StrawHatItem.Helmet::new);
	public static final DeferredItem<Item> CAPTAIN_HAT_HELMET = REGISTRY.register("captain_hat_helmet", CaptainHatItem.Helmet::new);
	public static final DeferredItem<Item> SUPER_CROWN_HELMET = REGISTRY.register("super_crown_helmet", SuperCrownItem.Helmet::new);
	/**
	 * The spawn egg is built inside a lambda, so the entity holder from WaifucraftModEntities is
	 * only passed along here, not resolved. DeferredSpawnEggItem looks the entity type up through
	 * the holder later, which lets the item be created even though entity types come from a
	 * separate register. The two ints are the egg's packed base and spot colors.
	 */
	public static final DeferredItem<Item> BEE_WAIFU_SPAWN_EGG = REGISTRY.register("bee_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.BEE_WAIFU, -1195197, -12377061, new Item.Properties()));
	public static final DeferredItem<Item> TOTEM_NAGATORO = REGISTRY.register("totem_nagatoro", TotemNagatoroItem::new);
	public static final DeferredItem<Item> TOTEM_ASUKA = REGISTRY.register("totem_asuka", TotemAsukaItem::new);
	public static final DeferredItem<Item> TOTEM_INTERNET = REGISTRY.register("totem_internet", TotemInternetItem::new);
	public static final DeferredItem<Item> TOTEM_TETO = REGISTRY.register("totem_teto", TotemTetoItem::new);
	public static final DeferredItem<Item> BAGUETTE = REGISTRY.register("baguette", BaguetteItem::new);
	public static final DeferredItem<Item> TOTEM_PEACH = REGISTRY.register("totem_peach", TotemPeachItem::new);
	public static final DeferredItem<Item> TOTEM_FRIEREN = REGISTRY.register("totem_frieren", TotemFrierenItem::new);
	public static final DeferredItem<Item> TOTEM_ALBEDO = REGISTRY.register("totem_albedo", TotemAlbedoItem::new);
	public static final DeferredItem<Item> TOTEM_CYNTHIA = REGISTRY.register("totem_cynthia", TotemCynthiaItem::new);
	public static final DeferredItem<Item> TOTEM_RIAS = REGISTRY.register("totem_rias", TotemRiasItem::new);
	/**
	 * Every spawn egg has the same shape: an entity holder, a base color, a spot color and fresh
	 * default Properties. Some values repeat across entries; for example, the creeper and parrot
	 * eggs share their first color, and the enderman and endermite eggs do too, so those pairs
	 * share a base tone.
	 */
	public static final DeferredItem<Item> CAT_WAIFU_SPAWN_EGG = REGISTRY.register("cat_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.CAT_WAIFU, -1062770, -6983082, new Item.Properties()));
	public static final DeferredItem<Item> CHICKEN_WAIFU_SPAWN_EGG = REGISTRY.register("chicken_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.CHICKEN_WAIFU, -6184543, -65536, new Item.Properties()));
	public static final DeferredItem<Item> COW_WAIFU_SPAWN_EGG = REGISTRY.register("cow_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.COW_WAIFU, -12306906, -6184543, new Item.Properties()));
	public static final DeferredItem<Item> CREEPER_WAIFU_SPAWN_EGG = REGISTRY.register("creeper_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.CREEPER_WAIFU, -15882485, -16777216, new Item.Properties()));
	public static final DeferredItem<Item> DOLPHIN_WAIFU_SPAWN_EGG = REGISTRY.register("dolphin_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.DOLPHIN_WAIFU, -14533811, -394759, new Item.Properties()));
	public static final DeferredItem<Item> DROWNED_WAIFU_SPAWN_EGG = REGISTRY.register("drowned_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.DROWNED_WAIFU, -7343657, -8807323, new Item.Properties()));
	public static final DeferredItem<Item> ENDER_DRAGON_WAIFU_SPAWN_EGG = REGISTRY.register("ender_dragon_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.ENDER_DRAGON_WAIFU, -14935012, -2065926, new Item.Properties()));
	public static final DeferredItem<Item> ENDERMAN_WAIFU_SPAWN_EGG = REGISTRY.register("enderman_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.ENDERMAN_WAIFU, -15329770, -16777216, new Item.Properties()));
	public static final DeferredItem<Item> ENDERMITE_WAIFU_SPAWN_EGG = REGISTRY.register("endermite_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.ENDERMITE_WAIFU, -15329770, -9539986, new Item.Properties()));
	public static final DeferredItem<Item> FOX_WAIFU_SPAWN_EGG = REGISTRY.register("fox_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.FOX_WAIFU, -2771297, -3380960, new Item.Properties()));
	public static final DeferredItem<Item> FROG_WAIFU_SPAWN_EGG = REGISTRY.register("frog_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.FROG_WAIFU, -3115964, -14468, new Item.Properties()));
	public static final DeferredItem<Item> GHAST_WAIFU_SPAWN_EGG = REGISTRY.register("ghast_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.GHAST_WAIFU, -394759, -4408132, new Item.Properties()));
	public static final DeferredItem<Item> HUSK_WAIFU_SPAWN_EGG = REGISTRY.register("husk_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.HUSK_WAIFU, -8818591, -1651564, new Item.Properties()));
	public static final DeferredItem<Item> MOOSHROOM_WAIFU_SPAWN_EGG = REGISTRY.register("mooshroom_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.MOOSHROOM_WAIFU, -6287600, -4737097, new Item.Properties()));
	public static final DeferredItem<Item> OCELOT_WAIFU_SPAWN_EGG = REGISTRY.register("ocelot_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.OCELOT_WAIFU, -1057155, -11123660, new Item.Properties()));
	public static final DeferredItem<Item> PARROT_WAIFU_SPAWN_EGG = REGISTRY.register("parrot_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.PARROT_WAIFU, -15882485, -65536, new Item.Properties()));
	public static final DeferredItem<Item> RABBIT_WAIFU_SPAWN_EGG = REGISTRY.register("rabbit_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.RABBIT_WAIFU, -6725824, -9222095, new Item.Properties()));
	public static final DeferredItem<Item> SHEEP_WAIFU_SPAWN_EGG = REGISTRY.register("sheep_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.SHEEP_WAIFU, -1579033, -19019, new Item.Properties()));
	public static final DeferredItem<Item> SKELETON_WAIFU_SPAWN_EGG = REGISTRY.register("skeleton_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.SKELETON_WAIFU, -4079167, -11974327, new Item.Properties()));
	public static final DeferredItem<Item> STRAY_WAIFU_SPAWN_EGG = REGISTRY.register("stray_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.STRAY_WAIFU, -10389897, -2233622, new Item.Properties()));
	public static final DeferredItem<Item> WOLF_WAIFU_SPAWN_EGG = REGISTRY.register("wolf_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.WOLF_WAIFU, -2632749, -3231850, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_WAIFU_SPAWN_EGG = REGISTRY.register("zombie_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.ZOMBIE_WAIFU, -16732241, -8807323, new Item.Properties()));
	public static final DeferredItem<Item> HORSE_WAIFU_SPAWN_EGG = REGISTRY.register("horse_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.HORSE_WAIFU, -4153731, -1121024, new Item.Properties()));
	public static final DeferredItem<Item> DONKEY_WAIFU_SPAWN_EGG = REGISTRY.register("donkey_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.DONKEY_WAIFU, -11320007, -7965338, new Item.Properties()));
	public static final DeferredItem<Item> MULE_WAIFU_SPAWN_EGG = REGISTRY.register("mule_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.MULE_WAIFU, -15007232, -11455715, new Item.Properties()));
	public static final DeferredItem<Item> WAIFU_POTION = REGISTRY.register("waifu_potion", WaifuPotionItem::new);
	public static final DeferredItem<Item> BAT_WAIFU_SPAWN_EGG = REGISTRY.register("bat_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.BAT_WAIFU, -11780560, -15790321, new Item.Properties()));
	public static final DeferredItem<Item> BLAZE_WAIFU_SPAWN_EGG = REGISTRY.register("blaze_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.BLAZE_WAIFU, -609791, -1922, new Item.Properties()));
	public static final DeferredItem<Item> BOGGED_WAIFU_SPAWN_EGG = REGISTRY.register("bogged_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.BOGGED_WAIFU, -7693198, -13546213, new Item.Properties()));
	public static final DeferredItem<Item> PANDA_WAIFU_SPAWN_EGG = REGISTRY.register("panda_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.PANDA_WAIFU, -1579033, -15000798, new Item.Properties()));
	public static final DeferredItem<Item> SNIFFER_WAIFU_SPAWN_EGG = REGISTRY.register("sniffer_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.SNIFFER_WAIFU, -7922167, -14308496, new Item.Properties()));
	public static final DeferredItem<Item> TURTLE_WAIFU_SPAWN_EGG = REGISTRY.register("turtle_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.TURTLE_WAIFU, -1579033, -16732241, new Item.Properties()));
	public static final DeferredItem<Item> WITHER_SKELETON_WAIFU_SPAWN_EGG = REGISTRY.register("wither_skeleton_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.WITHER_SKELETON_WAIFU, -15461356, -12104371, new Item.Properties()));
	public static final DeferredItem<Item> CAVE_SPIDER_WAIFU_SPAWN_EGG = REGISTRY.register("cave_spider_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.CAVE_SPIDER_WAIFU, -15973810, -5763570, new Item.Properties()));
	public static final DeferredItem<Item> SPIDER_WAIFU_SPAWN_EGG = REGISTRY.register("spider_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.SPIDER_WAIFU, -13357785, -5763570, new Item.Properties()));
	public static final DeferredItem<Item> SCHEMATIC_NAGATORO = REGISTRY.register("schematic_nagatoro", SchematicNagatoroItem::new);
	public static final DeferredItem<Item> COMBUSTIBLE_LEMON = REGISTRY.register("combustible_lemon", CombustibleLemonItem::new);
	public static final DeferredItem<Item> MEGA_MILK_SHIRT_CHESTPLATE = REGISTRY.register("mega_milk_shirt_chestplate", MegaMilkShirtItem.Chestplate::new);
	public static final DeferredItem<Item> COMPANION_CUBE = block(WaifucraftModBlocks.COMPANION_CUBE, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> COMPANION_CUBE_BURNED = block(WaifucraftModBlocks.COMPANION_CUBE_BURNED, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> TOTEM_ZERO_TWO = REGISTRY.register("totem_zero_two", TotemZeroTwoItem::new);
	public static final DeferredItem<Item> TOTEM_TAIGA = REGISTRY.register("totem_taiga", TotemTaigaItem::new);
	public static final DeferredItem<Item> TOTEM_MEGUMIN = REGISTRY.register("totem_megumin", TotemMeguminItem::new);
	public static final DeferredItem<Item> TOTEM_YUNO = REGISTRY.register("totem_yuno", TotemYunoItem::new);
	public static final DeferredItem<Item> TOTEM_TOHRU = REGISTRY.register("totem_tohru", TotemTohruItem::new);
	public static final DeferredItem<Item> TOTEM_REM = REGISTRY.register("totem_rem", TotemRemItem::new);
	public static final DeferredItem<Item> TOTEM_RAM = REGISTRY.register("totem_ram", TotemRamItem::new);
	public static final DeferredItem<Item> TOTEM_ASUNA = REGISTRY.register("totem_asuna", TotemAsunaItem::new);
	public static final DeferredItem<Item> TOTEM_NEZUKO = REGISTRY.register("totem_nezuko", TotemNezukoItem::new);
	public static final DeferredItem<Item> TOTEM_AQUA = REGISTRY.register("totem_aqua", TotemAquaItem::new);
	public static final DeferredItem<Item> BUBBLY = REGISTRY.register("bubbly", BubblyItem::new);
	public static final DeferredItem<Item> STAFF_AQUA = REGISTRY.register("staff_aqua", StaffAquaItem::new);
	public static final DeferredItem<Item> TETO_DRILL = REGISTRY.register("teto_drill", TetoDrillItem::new);
	public static final DeferredItem<Item> TOTEM_MONIKA = REGISTRY.register("totem_monika", TotemMonikaItem::new);
	public static final DeferredItem<Item> CORRUPTED_POEM = REGISTRY.register("corrupted_poem", CorruptedPoemItem::new);
	public static final DeferredItem<Item> TOTEM_NAMI = REGISTRY.register("totem_nami", TotemNamiItem::new);
	public static final DeferredItem<Item> TOTEM_SAYORI = REGISTRY.register("totem_sayori", TotemSayoriItem::new);
	public static final DeferredItem<Item> TOTEM_KAGUYA = REGISTRY.register("totem_kaguya", TotemKaguyaItem::new);
	public static final DeferredItem<Item> TOTEM_MYSTIA = REGISTRY.register("totem_mystia", TotemMystiaItem::new);
	public static final DeferredItem<Item> GOLDEN_BAGUETTE = REGISTRY.register("golden_baguette", GoldenBaguetteItem::new);
	public static final DeferredItem<Item> TOTEM_MIKU = REGISTRY.register("totem_miku", TotemMikuItem::new);
	public static final DeferredItem<Item> TOTEM_VELVET = REGISTRY.register("totem_velvet", TotemVelvetItem::new);
	public static final DeferredItem<Item> TOTEM_YURI = REGISTRY.register("totem_yuri", TotemYuriItem::new);
	public static final DeferredItem<Item> TOTEM_NATSUKI = REGISTRY.register("totem_natsuki", TotemNatsukiItem::new);
	public static final DeferredItem<Item> TOTEM_MARIN = REGISTRY.register("totem_marin", TotemMarinItem::new);
	public static final DeferredItem<Item> TOTEM_DARKNESS = REGISTRY.register("totem_darkness", TotemDarknessItem::new);
	public static final DeferredItem<Item> TOTEM_SUU = REGISTRY.register("totem_suu", TotemSuuItem::new);
	/**
	 * Takes the block's path with RARE rarity, while SUU_BUCKET on the next line is a separate
	 * class under its own explicit name. If a custom item were ever given the same path as a block
	 * passed to the helpers, the register would reject the second name as a duplicate.
	 */
	public static final DeferredItem<Item> SUU_BLOCK = block(WaifucraftModBlocks.SUU_BLOCK, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> SUU_BUCKET = REGISTRY.register("suu_bucket", SuuBucketItem::new);
	public static final DeferredItem<Item> TOTEM_ZELDA = REGISTRY.register("totem_zelda", TotemZeldaItem::new);
	public static final DeferredItem<Item> SILENT_PRINCESS = block(WaifucraftModBlocks.SILENT_PRINCESS, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> TOTEM_GLADOS = REGISTRY.register("totem_glados", TotemGladosItem::new);
	public static final DeferredItem<Item> TOTEM_BOWSETTE = REGISTRY.register("totem_bowsette", TotemBowsetteItem::new);
	public static final DeferredItem<Item> TOTEM_HEX_MANIAC = REGISTRY.register("totem_hex_maniac", TotemHexManiacItem::new);
	public static final DeferredItem<Item> SINISTEA = REGISTRY.register("sinistea", SinisteaItem::new);
	public static final DeferredItem<Item> DRIFLOON = block(WaifucraftModBlocks.DRIFLOON, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> PALOSSAND = block(WaifucraftModBlocks.PALOSSAND, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> BLOOD_SCYTHE = REGISTRY.register("blood_scythe", BloodScytheItem::new);
	public static final DeferredItem<Item> TOTEM_POWER = REGISTRY.register("totem_power", TotemPowerItem::new);
	public static final DeferredItem<Item> TOTEM_MAKIMA = REGISTRY.register("totem_makima", TotemMakimaItem::new);
	public static final DeferredItem<Item> TOTEM_TOGA = REGISTRY.register("totem_toga", TotemTogaItem::new);
	public static final DeferredItem<Item> BOTTLE_OF_BLOOD = REGISTRY.register("bottle_of_blood", BottleOfBloodItem::new);
	public static final DeferredItem<Item> TOTEM_OCHACO = REGISTRY.register("totem_ochaco", TotemOchacoItem::new);
	public static final DeferredItem<Item> STAFF_MEGUMIN = REGISTRY.register("staff_megumin", StaffMeguminItem::new);
	/**
	 * Passes exactly the same two colors as BEE_WAIFU_SPAWN_EGG, so in the inventory the two eggs
	 * look alike and only their names tell them apart.
	 */
	public static final DeferredItem<Item> QUEEN_BEE_WAIFU_SPAWN_EGG = REGISTRY.register("queen_bee_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.QUEEN_BEE_WAIFU, -1195197, -12377061, new Item.Properties()));
	public static final DeferredItem<Item> GOAT_WAIFU_SPAWN_EGG = REGISTRY.register("goat_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.GOAT_WAIFU, -5925764, -11187906, new Item.Properties()));
	public static final DeferredItem<Item> SNOW_GOLEM_WAIFU_SPAWN_EGG = REGISTRY.register("snow_golem_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.SNOW_GOLEM_WAIFU, -2493710, -8280924, new Item.Properties()));
	public static final DeferredItem<Item> WEEBAGER_SPAWN_EGG = REGISTRY.register("weebager_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.WEEBAGER, -16777216, -6750208, new Item.Properties()));
	public static final DeferredItem<Item> FEDORA_HELMET = REGISTRY.register("fedora_helmet", FedoraItem.Helmet::new);
	public static final DeferredItem<Item> TOTEM_WAIFU = REGISTRY.register("totem_waifu", TotemWaifuItem::new);
	/**
	 * Block items for the potted variants, with default properties. As with every block() entry,
	 * their ids are whatever paths those blocks were registered under in WaifucraftModBlocks.
	 */
	public static final DeferredItem<Item> FLOWER_POT_SILENT_PRINCESS = block(WaifucraftModBlocks.FLOWER_POT_SILENT_PRINCESS);
	public static final DeferredItem<Item> FLOWER_POT_GOLDEN_ROSE = block(WaifucraftModBlocks.FLOWER_POT_GOLDEN_ROSE);
	public static final DeferredItem<Item> FLOWER_POT_FIRE_FLOWER = block(WaifucraftModBlocks.FLOWER_POT_FIRE_FLOWER);
	public static final DeferredItem<Item> PADORU_SPAWN_EGG = REGISTRY.register("padoru_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.PADORU, -63208, -2133, new Item.Properties()));
	public static final DeferredItem<Item> PEARTO = block(WaifucraftModBlocks.PEARTO, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> WEEBAGER_WAIFU_SPAWN_EGG = REGISTRY.register("weebager_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.WEEBAGER_WAIFU, -16121856, -6750208, new Item.Properties()));
	public static final DeferredItem<Item> AXOLOTL_WAIFU_SPAWN_EGG = REGISTRY.register("axolotl_waifu_spawn_egg", () -> new DeferredSpawnEggItem(WaifucraftModEntities.AXOLOTL_WAIFU, -278045, -5886604, new Item.Properties()));
	/**
	 * The second double-height entry. It uses the one-argument doubleBlock, so it gets default
	 * Properties instead of a rarity.
	 */
	public static final DeferredItem<Item> EXIT_DOOR = doubleBlock(WaifucraftModBlocks.EXIT_DOOR);
	public static final DeferredItem<Item> JESTER_HAT_HELMET = REGISTRY.register("jester_hat_helmet", JesterHatItem.Helmet::new);
	public static final DeferredItem<Item> GRENADE = REGISTRY.register("grenade", GrenadeItem::new);
	public static final DeferredItem<Item> NYAN_HAT_HELMET = REGISTRY.register("nyan_hat_helmet", NyanHatItem.Helmet::new);
	public static final DeferredItem<Item> TOTEM_POMNI = REGISTRY.register("totem_pomni", TotemPomniItem::new);
	public static final DeferredItem<Item> TOTEM_EARTH_CHAN = REGISTRY.register("totem_earth_chan", TotemEarthChanItem::new);
	public static final DeferredItem<Item> TOTEM_KOMI = REGISTRY.register("totem_komi", TotemKomiItem::new);
	public static final DeferredItem<Item> TOTEM_REI = REGISTRY.register("totem_rei", TotemReiItem::new);
	public static final DeferredItem<Item> TOTEM_MIRKO = REGISTRY.register("totem_mirko", TotemMirkoItem::new);
	public static final DeferredItem<Item> TOTEM_SABER = REGISTRY.register("totem_saber", TotemSaberItem::new);
	public static final DeferredItem<Item> DARK_JESTER_HAT_HELMET = REGISTRY.register("dark_jester_hat_helmet", DarkJesterHatItem.Helmet::new);
	public static final DeferredItem<Item> TOTEM_LUCOA = REGISTRY.register("totem_lucoa", TotemLucoaItem::new);
	public static final DeferredItem<Item> TOTEM_VAULT_GIRL = REGISTRY.register("totem_vault_girl", TotemVaultGirlItem::new);
	public static final DeferredItem<Item> TOTEM_REZE = REGISTRY.register("totem_reze", TotemRezeItem::new);
	public static final DeferredItem<Item> TOTEM_ALEX = REGISTRY.register("totem_alex", TotemAlexItem::new);
	public static final DeferredItem<Item> LAVA_CHICKEN = REGISTRY.register("lava_chicken", LavaChickenItem::new);
	public static final DeferredItem<Item> EXCALIBUR = REGISTRY.register("excalibur", ExcaliburItem::new);
	public static final DeferredItem<Item> PIP_BOY = REGISTRY.register("pip_boy", PipBoyItem::new);
	public static final DeferredItem<Item> NUKA_COLA = REGISTRY.register("nuka_cola", NukaColaItem::new);
	public static final DeferredItem<Item> NUKA_COLA_QUANTUM = REGISTRY.register("nuka_cola_quantum", NukaColaQuantumItem::new);
	public static final DeferredItem<Item> GIFT_BAG = REGISTRY.register("gift_bag", GiftBagItem::new);
	public static final DeferredItem<Item> FESTIVE_GIFT_BAG = REGISTRY.register("festive_gift_bag", FestiveGiftBagItem::new);
	/**
	 * An alias, not a registration. GIFT and GIFT_BAG refer to the same holder object, so both
	 * name the single item waifucraft:gift_bag, and no separate gift id is added to the registry.
	 */
	public static final DeferredItem<Item> GIFT = GIFT_BAG;
	/**
	 * The same aliasing for the festive bag: either field gives the one holder, and its get
	 * returns the identical Item instance.
	 */
	public static final DeferredItem<Item> FESTIVE_GIFT = FESTIVE_GIFT_BAG;

	/**
	 * Attaches item-handler capabilities so other code can ask these stacks for slot-based access
	 * to their contents. It calls get on the item holders, which works because items are already
	 * registered by the time this event fires.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each capability query on a bundle_of_love stack makes the lambda build a new
		// BundleOfLoveInventoryCapability around that stack; the context argument is ignored. No
		// instance is cached here, so anything two queries must agree on has to be kept on the
		// stack itself.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new BundleOfLoveInventoryCapability(itemStack), BUNDLE_OF_LOVE.get());

		// Only gift_bag gets this handler. Because GIFT is the same holder, this also covers every
		// use of GIFT. festive_gift_bag is a separate item and receives no capability from this
		// method.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new GiftBagInventoryCapability(itemStack), GIFT_BAG.get());
	}

	/**
	 * Shorthand for block items with default Properties; it delegates to the two-argument
	 * overload.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a plain BlockItem under the path of the given block's id and drops that id's
	 * namespace. getId already works on an unregistered holder, so calling it during static
	 * initialization is fine. block.get stays inside the supplier because the block object only
	 * exists once block registration has run, and blocks are registered before items.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// Example: a holder whose id is waifucraft:shroomstone produces an item registered as
		// waifucraft:shroomstone, because REGISTRY supplies the waifucraft namespace. A holder
		// from another namespace would still land in waifucraft under the same path.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * The same default-Properties shorthand as block, for blocks that stand two cells tall.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block) {
		return doubleBlock(block, new Item.Properties());
	}

	/**
	 * Works like the BlockItem helper, except it builds a DoubleHighBlockItem, the vanilla item
	 * type used for doors and tall flowers. The given Properties instance goes to the one item
	 * this supplier creates.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The supplier captures both block and properties. It runs once, during item registration,
		// by which time the block holder is bound.
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), properties));
	}

	/**
	 * Subscribed only in the client distribution, so the item-model code it touches is never
	 * loaded on a dedicated server.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * Runs during client setup. OnlyIn marks the method as client-only, so it is absent from
		 * the server side.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// FMLClientSetupEvent handlers may run in parallel with those of other mods, and
			// ItemProperties keeps its table in a plain static map. The registrations are
			// therefore queued with enqueueWork so they run on the main thread after the parallel
			// phase.
			event.enqueueWork(() -> {
				// Maps the property name waifucraft:leek_spinning to a value computed from the
				// holding entity, which the item's model overrides can switch on. The stack, the
				// level and the fourth int argument are unused here. ItemProperties.register
				// treats the lambda as a clamped function, so the model only sees values from 0 to
				// 1: a returned 1.5 is read as 1.0, and a negative value as 0.0.
				ItemProperties.register(LEEK.get(), ResourceLocation.parse("waifucraft:leek_spinning"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) LeekPropertyValueProviderProcedure.execute(entity);
				});
				// Same pattern for the bow's pulling property. The entity can be null when the
				// stack is drawn with no living holder, such as a dropped item, and the procedure
				// receives that null unchanged.
				ItemProperties.register(BOW_OF_LIGHT.get(), ResourceLocation.parse("waifucraft:bow_of_light_pulling"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) BowOfLightPropertyValueProviderProcedure.execute(entity);
				});
				// The teto_drill_on property is also computed from the holding entity alone. The
				// procedure's result is narrowed to float and then passes through the same 0 to 1
				// clamp as the others.
				ItemProperties.register(TETO_DRILL.get(), ResourceLocation.parse("waifucraft:teto_drill_on"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) TetoDrillPropertyValueProviderProcedure.execute(entity);
				});
				// Unlike the other three, this property reads the rendered ItemStack rather than
				// the entity. Two pip_boy stacks can therefore show different values even when
				// held the same way, and the value is available when no entity holds the item.
				ItemProperties.register(PIP_BOY.get(), ResourceLocation.parse("waifucraft:pip_boy_color"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) PipBoyPropertyValueProviderProcedure.execute(itemStackToRender);
				});
			});
		}
	}
}
