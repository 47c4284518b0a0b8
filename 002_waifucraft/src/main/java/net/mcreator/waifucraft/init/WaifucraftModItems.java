/*
 * Declares the mod's items through one Forge DeferredRegister and keeps a RegistryObject handle
 * per item for other code to look up. Each entry hands register a supplier, so item objects are
 * built only when Forge's item registration runs, not when this class loads. Plain items come from
 * their own item classes and armour pieces from nested Helmet or Chestplate types. Spawn eggs come
 * from ForgeSpawnEggItem tied to handles in WaifucraftModEntities, and block items come from the
 * private block helper using handles from WaifucraftModBlocks and the tab in WaifucraftModTabs.
 * Static fields initialise top to bottom, so REGISTRY must stay above every field that calls it.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.item.AquaWeaponItem;
import net.mcreator.waifucraft.item.BookOfLoveItem;
import net.mcreator.waifucraft.item.BowOfLightActiveItem;
import net.mcreator.waifucraft.item.BowOfLightItem;
import net.mcreator.waifucraft.item.BubblyItem;
import net.mcreator.waifucraft.item.BucketOfSuuItem;
import net.mcreator.waifucraft.item.BundleFishItem;
import net.mcreator.waifucraft.item.CaptainHatItem;
import net.mcreator.waifucraft.item.CupcakeItem;
import net.mcreator.waifucraft.item.FlameShirtItem;
import net.mcreator.waifucraft.item.GiftPadoruItem;
import net.mcreator.waifucraft.item.GrilledLampreyItem;
import net.mcreator.waifucraft.item.HolidayHatItem;
import net.mcreator.waifucraft.item.MeguminHatItem;
import net.mcreator.waifucraft.item.MikuMicItem;
import net.mcreator.waifucraft.item.MisoSoupItem;
import net.mcreator.waifucraft.item.MystiaWeaponItem;
import net.mcreator.waifucraft.item.PadoruWeaponItem;
import net.mcreator.waifucraft.item.ShedinjaItem;
import net.mcreator.waifucraft.item.SinisteaItem;
import net.mcreator.waifucraft.item.StaffAquaItem;
import net.mcreator.waifucraft.item.StaffMeguminItem;
import net.mcreator.waifucraft.item.StrawHatItem;
import net.mcreator.waifucraft.item.SuperCrownItem;
import net.mcreator.waifucraft.item.TaigaBokkenItem;
import net.mcreator.waifucraft.item.TohruTailItem;
import net.mcreator.waifucraft.item.TotemAquaItem;
import net.mcreator.waifucraft.item.TotemAsunaItem;
import net.mcreator.waifucraft.item.TotemBowsetteItem;
import net.mcreator.waifucraft.item.TotemDarknessItem;
import net.mcreator.waifucraft.item.TotemGladosItem;
import net.mcreator.waifucraft.item.TotemHexManiacItem;
import net.mcreator.waifucraft.item.TotemHinataItem;
import net.mcreator.waifucraft.item.TotemKaguyaItem;
import net.mcreator.waifucraft.item.TotemMarinItem;
import net.mcreator.waifucraft.item.TotemMeguminItem;
import net.mcreator.waifucraft.item.TotemMikuItem;
import net.mcreator.waifucraft.item.TotemMonikaItem;
import net.mcreator.waifucraft.item.TotemMystiaItem;
import net.mcreator.waifucraft.item.TotemNamiItem;
import net.mcreator.waifucraft.item.TotemNatsukiItem;
import net.mcreator.waifucraft.item.TotemNezukoItem;
import net.mcreator.waifucraft.item.TotemRamItem;
import net.mcreator.waifucraft.item.TotemRemItem;
import net.mcreator.waifucraft.item.TotemSayoriItem;
import net.mcreator.waifucraft.item.TotemSuuItem;
import net.mcreator.waifucraft.item.TotemTaigaItem;
import net.mcreator.waifucraft.item.TotemTohruItem;
import net.mcreator.waifucraft.item.TotemVelvetItem;
import net.mcreator.waifucraft.item.TotemYunoItem;
import net.mcreator.waifucraft.item.TotemYuriItem;
import net.mcreator.waifucraft.item.TotemZeldaItem;
import net.mcreator.waifucraft.item.TotemZerotwoItem;
import net.mcreator.waifucraft.item.WaifuRemovalWandItem;
import net.mcreator.waifucraft.item.WaifuRingCreativeItem;
import net.mcreator.waifucraft.item.WaifuRingItem;
import net.mcreator.waifucraft.item.WaifuRingMobItem;
import net.mcreator.waifucraft.item.WaifuSaddleItem;
import net.mcreator.waifucraft.item.WaifuWandItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles; nothing here needs an instance, and every field is set once during
 * class initialisation.
 */
public class WaifucraftModItems {
	/**
	 * The namespace is the prefix of every id below, so bundle_fish becomes
	 * waifucraft:bundle_fish. Suppliers passed to register run only after REGISTRY itself has been
	 * attached to an event bus through its register method; until then no item exists.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "waifucraft");
	/**
	 * Each field is a handle, not the item: calling get() before item registration has filled it
	 * fails, so other code should keep the handle and resolve it late. DeferredRegister rejects a
	 * name already registered on it, so every string here must be unique.
	 */
	public static final RegistryObject<Item> BUNDLE_FISH = REGISTRY.register("bundle_fish", () -> new BundleFishItem());
	public static final RegistryObject<Item> BOOK_OF_LOVE = REGISTRY.register("book_of_love", () -> new BookOfLoveItem());
	/**
	 * The plain, creative and mob rings are three separate items with separate ids and classes;
	 * nothing in this registration shares behaviour between them, so changing one class leaves the
	 * others untouched.
	 */
	public static final RegistryObject<Item> WAIFU_RING = REGISTRY.register("waifu_ring", () -> new WaifuRingItem());
	public static final RegistryObject<Item> WAIFU_RING_CREATIVE = REGISTRY.register("waifu_ring_creative", () -> new WaifuRingCreativeItem());
	public static final RegistryObject<Item> WAIFU_RING_MOB = REGISTRY.register("waifu_ring_mob", () -> new WaifuRingMobItem());
	public static final RegistryObject<Item> WAIFU_WAND = REGISTRY.register("waifu_wand", () -> new WaifuWandItem());
	public static final RegistryObject<Item> WAIFU_REMOVAL_WAND = REGISTRY.register("waifu_removal_wand", () -> new WaifuRemovalWandItem());
	public static final RegistryObject<Item> WAIFU_SADDLE = REGISTRY.register("waifu_saddle", () -> new WaifuSaddleItem());
	/**
	 * Totem entries all follow one shape, a totem_ name paired with its own item class; adding
	 * another needs a new class and an unused name, and its position in this list does not affect
	 * the id.
	 */
	public static final RegistryObject<Item> TOTEM_HINATA = REGISTRY.register("totem_hinata", () -> new TotemHinataItem());
	public static final RegistryObject<Item> TOTEM_ZEROTWO = REGISTRY.register("totem_zerotwo", () -> new TotemZerotwoItem());
	public static final RegistryObject<Item> TOTEM_TAIGA = REGISTRY.register("totem_taiga", () -> new TotemTaigaItem());
	public static final RegistryObject<Item> TOTEM_MEGUMIN = REGISTRY.register("totem_megumin", () -> new TotemMeguminItem());
	public static final RegistryObject<Item> TOTEM_YUNO = REGISTRY.register("totem_yuno", () -> new TotemYunoItem());
	public static final RegistryObject<Item> TOTEM_REM = REGISTRY.register("totem_rem", () -> new TotemRemItem());
	public static final RegistryObject<Item> TOTEM_RAM = REGISTRY.register("totem_ram", () -> new TotemRamItem());
	public static final RegistryObject<Item> TOTEM_TOHRU = REGISTRY.register("totem_tohru", () -> new TotemTohruItem());
	public static final RegistryObject<Item> TOTEM_ASUNA = REGISTRY.register("totem_asuna", () -> new TotemAsunaItem());
	public static final RegistryObject<Item> TOTEM_NEZUKO = REGISTRY.register("totem_nezuko", () -> new TotemNezukoItem());
	public static final RegistryObject<Item> TOTEM_AQUA = REGISTRY.register("totem_aqua", () -> new TotemAquaItem());
	public static final RegistryObject<Item> TOTEM_MONIKA = REGISTRY.register("totem_monika", () -> new TotemMonikaItem());
	public static final RegistryObject<Item> TOTEM_NAMI = REGISTRY.register("totem_nami", () -> new TotemNamiItem());
	public static final RegistryObject<Item> TOTEM_SAYORI = REGISTRY.register("totem_sayori", () -> new TotemSayoriItem());
	public static final RegistryObject<Item> TOTEM_KAGUYA = REGISTRY.register("totem_kaguya", () -> new TotemKaguyaItem());
	public static final RegistryObject<Item> TOTEM_MYSTIA = REGISTRY.register("totem_mystia", () -> new TotemMystiaItem());
	public static final RegistryObject<Item> TOTEM_MIKU = REGISTRY.register("totem_miku", () -> new TotemMikuItem());
	public static final RegistryObject<Item> TOTEM_VELVET = REGISTRY.register("totem_velvet", () -> new TotemVelvetItem());
	public static final RegistryObject<Item> TOTEM_YURI = REGISTRY.register("totem_yuri", () -> new TotemYuriItem());
	public static final RegistryObject<Item> TOTEM_NATSUKI = REGISTRY.register("totem_natsuki", () -> new TotemNatsukiItem());
	public static final RegistryObject<Item> TOTEM_MARIN = REGISTRY.register("totem_marin", () -> new TotemMarinItem());
	public static final RegistryObject<Item> TOTEM_DARKNESS = REGISTRY.register("totem_darkness", () -> new TotemDarknessItem());
	public static final RegistryObject<Item> TOTEM_SUU = REGISTRY.register("totem_suu", () -> new TotemSuuItem());
	public static final RegistryObject<Item> TOTEM_ZELDA = REGISTRY.register("totem_zelda", () -> new TotemZeldaItem());
	public static final RegistryObject<Item> TOTEM_GLADOS = REGISTRY.register("totem_glados", () -> new TotemGladosItem());
	public static final RegistryObject<Item> TOTEM_BOWSETTE = REGISTRY.register("totem_bowsette", () -> new TotemBowsetteItem());
	public static final RegistryObject<Item> TOTEM_HEX_MANIAC = REGISTRY.register("totem_hex_maniac", () -> new TotemHexManiacItem());
	/**
	 * Staffs, the bokken and the bow are built with no-argument constructors, so registration
	 * passes them no settings and anything they do is set inside their own classes.
	 */
	public static final RegistryObject<Item> STAFF_MEGUMIN = REGISTRY.register("staff_megumin", () -> new StaffMeguminItem());
	public static final RegistryObject<Item> TAIGA_BOKKEN = REGISTRY.register("taiga_bokken", () -> new TaigaBokkenItem());
	public static final RegistryObject<Item> STAFF_AQUA = REGISTRY.register("staff_aqua", () -> new StaffAquaItem());
	public static final RegistryObject<Item> BOW_OF_LIGHT = REGISTRY.register("bow_of_light", () -> new BowOfLightItem());
	/**
	 * Armour entries instantiate a nested class named for the slot, Helmet here and Chestplate for
	 * flame_shirt and shedinja, and the registry name repeats that slot as a suffix.
	 */
	public static final RegistryObject<Item> MEGUMIN_HAT_HELMET = REGISTRY.register("megumin_hat_helmet", () -> new MeguminHatItem.Helmet());
	public static final RegistryObject<Item> STRAW_HAT_HELMET = REGISTRY.register("straw_hat_helmet", () -> new StrawHatItem.Helmet());
	public static final RegistryObject<Item> HOLIDAY_HAT_HELMET = REGISTRY.register("holiday_hat_helmet", () -> new HolidayHatItem.Helmet());
	public static final RegistryObject<Item> FLAME_SHIRT_CHESTPLATE = REGISTRY.register("flame_shirt_chestplate", () -> new FlameShirtItem.Chestplate());
	public static final RegistryObject<Item> CAPTAIN_HAT_HELMET = REGISTRY.register("captain_hat_helmet", () -> new CaptainHatItem.Helmet());
	public static final RegistryObject<Item> SUPER_CROWN_HELMET = REGISTRY.register("super_crown_helmet", () -> new SuperCrownItem.Helmet());
	public static final RegistryObject<Item> SHEDINJA_CHESTPLATE = REGISTRY.register("shedinja_chestplate", () -> new ShedinjaItem.Chestplate());
	/**
	 * From here to sinistea the entries are again single-class items built with no arguments, so
	 * their properties come entirely from their own constructors.
	 */
	public static final RegistryObject<Item> TOHRU_TAIL = REGISTRY.register("tohru_tail", () -> new TohruTailItem());
	public static final RegistryObject<Item> BUBBLY = REGISTRY.register("bubbly", () -> new BubblyItem());
	public static final RegistryObject<Item> GRILLED_LAMPREY = REGISTRY.register("grilled_lamprey", () -> new GrilledLampreyItem());
	public static final RegistryObject<Item> MISO_SOUP = REGISTRY.register("miso_soup", () -> new MisoSoupItem());
	public static final RegistryObject<Item> MIKU_MIC = REGISTRY.register("miku_mic", () -> new MikuMicItem());
	public static final RegistryObject<Item> CUPCAKE = REGISTRY.register("cupcake", () -> new CupcakeItem());
	public static final RegistryObject<Item> GIFT_PADORU = REGISTRY.register("gift_padoru", () -> new GiftPadoruItem());
	public static final RegistryObject<Item> BUCKET_OF_SUU = REGISTRY.register("bucket_of_suu", () -> new BucketOfSuuItem());
	public static final RegistryObject<Item> SINISTEA = REGISTRY.register("sinistea", () -> new SinisteaItem());
	/**
	 * Block items go through block, which takes the matching handle from WaifucraftModBlocks; no
	 * name string appears here because the item id is derived from that block's id, so renaming
	 * the block renames its item.
	 */
	public static final RegistryObject<Item> BLOCK_OF_SUU = block(WaifucraftModBlocks.BLOCK_OF_SUU, WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT);
	public static final RegistryObject<Item> SILENT_PRINCESS = block(WaifucraftModBlocks.SILENT_PRINCESS, WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT);
	public static final RegistryObject<Item> COMPANION_CUBE = block(WaifucraftModBlocks.COMPANION_CUBE, WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT);
	public static final RegistryObject<Item> COMPANION_CUBE_BURNED = block(WaifucraftModBlocks.COMPANION_CUBE_BURNED, WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT);
	public static final RegistryObject<Item> DRIFLOON = block(WaifucraftModBlocks.DRIFLOON, WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT);
	public static final RegistryObject<Item> PALOSSAND = block(WaifucraftModBlocks.PALOSSAND, WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT);
	/**
	 * Spawn eggs receive the entity's RegistryObject rather than a built entity type, since
	 * ForgeSpawnEggItem takes a supplier and resolves it later, after entity types exist. The two
	 * int literals fill its colour parameters, and the Properties pass the mod tab to m_41491_.
	 */
	public static final RegistryObject<Item> WAIFU_SKELETON_SPAWN_EGG = REGISTRY.register("waifu_skeleton_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifucraftModEntities.WAIFU_SKELETON, -4079167, -11974327,
					new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT)));
	public static final RegistryObject<Item> WAIFU_CREEPER_SPAWN_EGG = REGISTRY.register("waifu_creeper_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifucraftModEntities.WAIFU_CREEPER, -15882485, -16777216,
					new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT)));
	public static final RegistryObject<Item> WAIFU_SPIDER_SPAWN_EGG = REGISTRY.register("waifu_spider_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifucraftModEntities.WAIFU_SPIDER, -13357785, -5763570,
					new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT)));
	public static final RegistryObject<Item> WAIFU_ZOMBIE_SPAWN_EGG = REGISTRY.register("waifu_zombie_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifucraftModEntities.WAIFU_ZOMBIE, -16732241, -8807323,
					new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT)));
	/**
	 * The padoru egg is built like the four above; only the entity handle, the name and the two
	 * colour ints differ.
	 */
	public static final RegistryObject<Item> PADORU_SPAWN_EGG = REGISTRY.register("padoru_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifucraftModEntities.PADORU, -2880730, -8049,
					new Item.Properties().m_41491_(WaifucraftModTabs.TAB_CREATIVE_TAB_WAIFUCRAFT)));
	/**
	 * Unlike the block items above, these three pass null as the tab, which block forwards
	 * unchanged to m_41491_.
	 */
	public static final RegistryObject<Item> FISHING_BLOCK = block(WaifucraftModBlocks.FISHING_BLOCK, null);
	public static final RegistryObject<Item> GARDENING_BLOCK = block(WaifucraftModBlocks.GARDENING_BLOCK, null);
	public static final RegistryObject<Item> NURSE_BLOCK = block(WaifucraftModBlocks.NURSE_BLOCK, null);
	/**
	 * Weapon items declared after the block items still use plain register calls with explicit
	 * names, so they do not depend on the block helper.
	 */
	public static final RegistryObject<Item> MYSTIA_WEAPON = REGISTRY.register("mystia_weapon", () -> new MystiaWeaponItem());
	public static final RegistryObject<Item> PADORU_WEAPON = REGISTRY.register("padoru_weapon", () -> new PadoruWeaponItem());
	public static final RegistryObject<Item> AQUA_WEAPON = REGISTRY.register("aqua_weapon", () -> new AquaWeaponItem());
	/**
	 * BOW_OF_LIGHT_ACTIVE has its own class and id, separate from BOW_OF_LIGHT above; nothing in
	 * this registration links the two items.
	 */
	public static final RegistryObject<Item> BOW_OF_LIGHT_ACTIVE = REGISTRY.register("bow_of_light_active", () -> new BowOfLightActiveItem());

	/**
	 * Registers a BlockItem for a block. The block is fetched with get() inside the supplier, so
	 * it resolves only when Forge builds items, which happens after blocks are registered. Calling
	 * get() directly in this method, during class loading, would fail because the block handle is
	 * still empty.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// getId() is available before registration, unlike get(), so the name is computed at class
		// load while the block itself is looked up lazily. A block handle from another namespace
		// would still give an item under waifucraft, since REGISTRY fixes the namespace.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
