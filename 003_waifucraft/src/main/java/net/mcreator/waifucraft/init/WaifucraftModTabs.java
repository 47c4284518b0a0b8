/*
 * Registers two creative-inventory tabs for the "waifucraft" namespace and fills each with the
 * mod's items and block items in a fixed display order. Both tabs are built lazily: each builder
 * lambda runs when the deferred register creates the entry, and the icon and contents callbacks
 * run later still, when the game asks for them. The second tab names the first one's id in
 * withTabsBefore, which ties the two tabs together in the tab ordering. Item and block holders
 * from the items and blocks registries must already be resolvable by the time these callbacks run.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registry state; it is never instantiated, and its fields are read through the
 * class.
 */
public class WaifucraftModTabs {
	/**
	 * Deferred register bound to the creative tab registry under the "waifucraft" namespace, so
	 * the paths below become ids such as waifucraft:waifus; the tabs only come into existence once
	 * this register is attached to the mod event bus, and calling get() on a holder before then
	 * fails.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "waifucraft");
	/**
	 * Main tab: the supplier passed to register is not run at class load, so item lookups inside
	 * it are deferred; the icon is itself a supplier, so CREATIVE_RING is only resolved when the
	 * tab icon is first drawn.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WAIFUCRAFT = REGISTRY.register("waifucraft",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.waifucraft.waifucraft")).icon(() -> new ItemStack(WaifucraftModItems.CREATIVE_RING.get())).displayItems((parameters, tabData) -> {
				// Contents callback: each accept call appends one stack, and the tab shows them in
				// exactly the order written, so reordering these lines reorders the tab; the
				// parameters argument is not consulted, so the list is the same regardless of
				// enabled features or operator status, and the vanilla builder rejects the same
				// item being accepted twice in one tab, so a new entry must not already appear
				// here.
				tabData.accept(WaifucraftModItems.BOOK_OF_LOVE.get());
				tabData.accept(WaifucraftModItems.BUNDLE_OF_LOVE.get());
				tabData.accept(WaifucraftModItems.DIAMOND_RING.get());
				tabData.accept(WaifucraftModItems.CREATIVE_RING.get());
				tabData.accept(WaifucraftModItems.GOLDEN_BOUQUET.get());
				tabData.accept(WaifucraftModItems.LASER_POINTER.get());
				tabData.accept(WaifucraftModItems.WAIFU_POTION.get());
				tabData.accept(WaifucraftModItems.GIFT.get());
				tabData.accept(WaifucraftModItems.MUSIC_DISC_COTTON_AND_CANDY.get());
				tabData.accept(WaifucraftModItems.MANGA.get());
				tabData.accept(WaifucraftModItems.MICROPHONE.get());
				tabData.accept(WaifucraftModItems.OCARINA.get());
				tabData.accept(WaifucraftModItems.OCARINA_OF_TIME.get());
				tabData.accept(WaifucraftModItems.SHEET_MUSIC.get());
				tabData.accept(WaifucraftModItems.ONE_UP_MUSHROOM.get());
				tabData.accept(WaifucraftModItems.SUPER_MUSHROOM.get());
				tabData.accept(WaifucraftModItems.POISON_MUSHROOM.get());
				tabData.accept(WaifucraftModItems.MEGA_MUSHROOM.get());
				tabData.accept(WaifucraftModItems.MINI_MUSHROOM.get());
				tabData.accept(WaifucraftModItems.BUBBLY.get());
				tabData.accept(WaifucraftModItems.SINISTEA.get());
				tabData.accept(WaifucraftModItems.BOTTLE_OF_BLOOD.get());
				tabData.accept(WaifucraftModItems.OCTOPUS_SAUSAGES.get());
				tabData.accept(WaifucraftModItems.RICE_BALLS.get());
				tabData.accept(WaifucraftModItems.DANGO.get());
				tabData.accept(WaifucraftModItems.GRILLED_LAMPREY.get());
				tabData.accept(WaifucraftModItems.LEEK.get());
				tabData.accept(WaifucraftModItems.BAGUETTE.get());
				tabData.accept(WaifucraftModItems.GOLDEN_BAGUETTE.get());
				tabData.accept(WaifucraftModItems.MONSTER_CUPCAKE.get());
				tabData.accept(WaifucraftModItems.ROASTED_DRAGON_TAIL.get());
				tabData.accept(WaifucraftModItems.LOTSA_SPAGHETTI.get());
				tabData.accept(WaifucraftModItems.QUICHE.get());
				tabData.accept(WaifucraftModItems.COCOACAT_CUPCAKE.get());
				tabData.accept(WaifucraftModItems.COTTON_CANDY.get());
				tabData.accept(WaifucraftModItems.NYAN_TART.get());
				tabData.accept(WaifucraftModItems.SPICY_SOUP.get());
				tabData.accept(WaifucraftModItems.INEDIBLE_SLOP.get());
				tabData.accept(WaifucraftModItems.SUU_BUCKET.get());
				tabData.accept(WaifucraftModItems.CORRUPTED_POEM.get());
				tabData.accept(WaifucraftModItems.SHURIKEN.get());
				tabData.accept(WaifucraftModItems.COMBUSTIBLE_LEMON.get());
				tabData.accept(WaifucraftModItems.STAFF_MEGUMIN.get());
				tabData.accept(WaifucraftModItems.STAFF_AQUA.get());
				tabData.accept(WaifucraftModItems.BOW_OF_LIGHT.get());
				tabData.accept(WaifucraftModItems.GARCHOMP_PICKAXE.get());
				tabData.accept(WaifucraftModItems.SHINY_GARCHOMP_PICKAXE.get());
				tabData.accept(WaifucraftModItems.BLOOD_SCYTHE.get());
				tabData.accept(WaifucraftModItems.TETO_DRILL.get());
				tabData.accept(WaifucraftModItems.FEDORA_HELMET.get());
				tabData.accept(WaifucraftModItems.STRAW_HAT_HELMET.get());
				tabData.accept(WaifucraftModItems.CAPTAIN_HAT_HELMET.get());
				tabData.accept(WaifucraftModItems.MEGUMIN_HAT_HELMET.get());
				tabData.accept(WaifucraftModItems.WITCH_HAT_HELMET.get());
				tabData.accept(WaifucraftModItems.HOLIDAY_HAT_HELMET.get());
				tabData.accept(WaifucraftModItems.SUPER_CROWN_HELMET.get());
				tabData.accept(WaifucraftModItems.FLAME_SHIRT_CHESTPLATE.get());
				tabData.accept(WaifucraftModItems.SHEDINJA_CHESTPLATE_CHESTPLATE.get());
				tabData.accept(WaifucraftModItems.MEGA_MILK_SHIRT_CHESTPLATE.get());
				tabData.accept(WaifucraftModItems.GRAVITY_BOOTS_BOOTS.get());
				// Last plain item before the block items begin; everything from here up to the
				// spawn egg goes through the blocks registry instead.
				tabData.accept(WaifucraftModItems.SCHEMATIC_NAGATORO.get());
				// Blocks are added through asItem(), which looks up the item form of the block, so
				// each block listed here needs a matching block item registered or it will not
				// show as a usable entry.
				tabData.accept(WaifucraftModBlocks.MANGA_BOOKSHELF.get().asItem());
				tabData.accept(WaifucraftModBlocks.GOLDEN_ROSE.get().asItem());
				tabData.accept(WaifucraftModBlocks.GOLDEN_ROSE_BUSH.get().asItem());
				tabData.accept(WaifucraftModBlocks.SILENT_PRINCESS.get().asItem());
				tabData.accept(WaifucraftModBlocks.FIRE_FLOWER.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_STAIRS.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_SLAB.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_WALL.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_BUTTON.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_PRESSURE_PLATE.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_BRICKS.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_BRICK_STAIRS.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_BRICK_SLAB.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_BRICK_WALL.get().asItem());
				tabData.accept(WaifucraftModBlocks.POLISHED_SHROOMSTONE.get().asItem());
				tabData.accept(WaifucraftModBlocks.POLISHED_SHROOMSTONE_PRESSURE_PLATE.get().asItem());
				// The question block and its pressure plate sit among the shroomstone family
				// rather than with the standalone blocks below them, purely by their position in
				// this list.
				tabData.accept(WaifucraftModBlocks.QUESTION_BLOCK.get().asItem());
				tabData.accept(WaifucraftModBlocks.QUESTION_BLOCK_PRESSURE_PLATE.get().asItem());
				tabData.accept(WaifucraftModBlocks.SHROOMSTONE_BLOCK.get().asItem());
				tabData.accept(WaifucraftModBlocks.COMPANION_CUBE.get().asItem());
				tabData.accept(WaifucraftModBlocks.SUU_BLOCK.get().asItem());
				tabData.accept(WaifucraftModBlocks.PALOSSAND.get().asItem());
				tabData.accept(WaifucraftModBlocks.DRIFLOON.get().asItem());
				tabData.accept(WaifucraftModBlocks.PEARTO.get().asItem());
				// The one spawn egg in this tab goes after all block items, so it shows as the
				// final entry of the main tab.
				tabData.accept(WaifucraftModItems.WEEBAGER_SPAWN_EGG.get());
			}).build());
	/**
	 * Second tab for the collectible figures and creature eggs; its own icon supplier resolves
	 * TOTEM_WAIFU lazily, the same way the main tab resolves its icon.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WAIFUS = REGISTRY.register("waifus",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.waifucraft.waifus")).icon(() -> new ItemStack(WaifucraftModItems.TOTEM_WAIFU.get())).displayItems((parameters, tabData) -> {
				// Totem items come first in this tab, in the order listed; TOTEM_WAIFU, used as
				// the icon, is not itself in the list, so the icon is not one of the tab's
				// entries.
				tabData.accept(WaifucraftModItems.TOTEM_ALBEDO.get());
				tabData.accept(WaifucraftModItems.TOTEM_AQUA.get());
				tabData.accept(WaifucraftModItems.TOTEM_ASUKA.get());
				tabData.accept(WaifucraftModItems.TOTEM_ASUNA.get());
				tabData.accept(WaifucraftModItems.TOTEM_BOWSETTE.get());
				tabData.accept(WaifucraftModItems.TOTEM_CYNTHIA.get());
				tabData.accept(WaifucraftModItems.TOTEM_DARKNESS.get());
				tabData.accept(WaifucraftModItems.TOTEM_FRIEREN.get());
				tabData.accept(WaifucraftModItems.TOTEM_GLADOS.get());
				tabData.accept(WaifucraftModItems.TOTEM_NAGATORO.get());
				tabData.accept(WaifucraftModItems.TOTEM_HEX_MANIAC.get());
				tabData.accept(WaifucraftModItems.TOTEM_TOGA.get());
				tabData.accept(WaifucraftModItems.TOTEM_HINATA.get());
				tabData.accept(WaifucraftModItems.TOTEM_INTERNET.get());
				tabData.accept(WaifucraftModItems.TOTEM_KAGUYA.get());
				tabData.accept(WaifucraftModItems.TOTEM_MAKIMA.get());
				tabData.accept(WaifucraftModItems.TOTEM_MARIN.get());
				tabData.accept(WaifucraftModItems.TOTEM_MEGUMIN.get());
				tabData.accept(WaifucraftModItems.TOTEM_MIKU.get());
				tabData.accept(WaifucraftModItems.TOTEM_MONIKA.get());
				tabData.accept(WaifucraftModItems.TOTEM_MYSTIA.get());
				tabData.accept(WaifucraftModItems.TOTEM_NAMI.get());
				tabData.accept(WaifucraftModItems.TOTEM_NATSUKI.get());
				tabData.accept(WaifucraftModItems.TOTEM_NEZUKO.get());
				tabData.accept(WaifucraftModItems.TOTEM_OCHACO.get());
				tabData.accept(WaifucraftModItems.TOTEM_PEACH.get());
				tabData.accept(WaifucraftModItems.TOTEM_POWER.get());
				tabData.accept(WaifucraftModItems.TOTEM_RAM.get());
				tabData.accept(WaifucraftModItems.TOTEM_REM.get());
				tabData.accept(WaifucraftModItems.TOTEM_RIAS.get());
				tabData.accept(WaifucraftModItems.TOTEM_SAYORI.get());
				tabData.accept(WaifucraftModItems.TOTEM_SUU.get());
				tabData.accept(WaifucraftModItems.TOTEM_TAIGA.get());
				tabData.accept(WaifucraftModItems.TOTEM_TETO.get());
				tabData.accept(WaifucraftModItems.TOTEM_TOHRU.get());
				tabData.accept(WaifucraftModItems.TOTEM_VELVET.get());
				tabData.accept(WaifucraftModItems.TOTEM_YUNO.get());
				tabData.accept(WaifucraftModItems.TOTEM_YURI.get());
				tabData.accept(WaifucraftModItems.TOTEM_ZELDA.get());
				tabData.accept(WaifucraftModItems.TOTEM_ZERO_TWO.get());
				// Spawn eggs follow all totems as a second block of entries; since accept order is
				// display order, a new egg placed here appears between the last totem and the eggs
				// below it.
				tabData.accept(WaifucraftModItems.AXOLOTL_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.BAT_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.BEE_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.QUEEN_BEE_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.BLAZE_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.BOGGED_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.CAT_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.CAVE_SPIDER_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.CHICKEN_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.COW_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.CREEPER_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.DOLPHIN_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.DONKEY_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.DROWNED_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.ENDER_DRAGON_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.ENDERMAN_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.ENDERMITE_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.FOX_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.FROG_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.GHAST_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.GOAT_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.HORSE_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.HUSK_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.MOOSHROOM_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.MULE_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.OCELOT_WAIFU_SPAWN_EGG.get());
				// PADORU_SPAWN_EGG is listed among the other spawn eggs even though its name lacks
				// the WAIFU part; it is handled no differently by this callback.
				tabData.accept(WaifucraftModItems.PADORU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.PANDA_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.PARROT_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.RABBIT_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.SHEEP_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.SKELETON_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.SNIFFER_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.SNOW_GOLEM_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.SPIDER_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.STRAY_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.TURTLE_WAIFU_SPAWN_EGG.get());
				// WEEBAGER_WAIFU_SPAWN_EGG is a different holder from WEEBAGER_SPAWN_EGG in the
				// main tab, so the duplicate-item rule between tabs does not apply; the check only
				// covers entries within one tab anyway.
				tabData.accept(WaifucraftModItems.WEEBAGER_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.WITHER_SKELETON_WAIFU_SPAWN_EGG.get());
				tabData.accept(WaifucraftModItems.WOLF_WAIFU_SPAWN_EGG.get());
				// After this last egg the builder adds a search bar, which the main tab never
				// calls, and withTabsBefore with the main tab's id so this tab is placed after it
				// in the creative screen's tab order; build() then produces the finished tab that
				// the deferred register stores.
				tabData.accept(WaifucraftModItems.ZOMBIE_WAIFU_SPAWN_EGG.get());
			})

					.withSearchBar().withTabsBefore(WAIFUCRAFT.getId()).build());
}
