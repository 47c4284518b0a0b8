/*
 * Builds the mod's items as static fields and hands them to the game's item registry in one batch.
 * Each field is created through register, which appends the item to the private REGISTRY list and
 * returns it, so the field and the registered entry are the same object. Class initialisation runs
 * the field initialisers top to bottom, filling the list; registerItems then copies the list into
 * an array when the item registry event fires. Most fields are spawn eggs tied to entity types
 * from WaifucraftModEntities, while WAIFU_EGG is built by its own class.
 */
package net.mcreator.waifucraft.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifucraft.item.WaifuEggItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Only the bus is given, with no side, so the handler is registered on both client and server,
 * where items have to exist alike.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModItems {
	/**
	 * Static initialisers run in source order, so this list must stay above every item field. An
	 * item field placed above this line would call register while REGISTRY is still null and throw
	 * a NullPointerException during class initialisation.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * Every spawn egg passes -1 for both colour arguments, so all eggs share the same colours, and
	 * each uses the same Item.Properties chain through m_41491_ with CreativeModeTab.f_40753_. The
	 * string given to setRegistryName is set before register adds the item, and is the id it is
	 * stored under.
	 */
	public static final Item MONICA = register(new SpawnEggItem(WaifucraftModEntities.MONICA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("monica_spawn_egg"));
	public static final Item REM = register(new SpawnEggItem(WaifucraftModEntities.REM, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("rem_spawn_egg"));
	public static final Item EMILIA = register(new SpawnEggItem(WaifucraftModEntities.EMILIA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("emilia_spawn_egg"));
	public static final Item TWO_B = register(new SpawnEggItem(WaifucraftModEntities.TWO_B, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("two_b_spawn_egg"));
	public static final Item RIRUKA_DOKUGAMINE = register(new SpawnEggItem(WaifucraftModEntities.RIRUKA_DOKUGAMINE, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("riruka_dokugamine_spawn_egg"));
	public static final Item CC = register(new SpawnEggItem(WaifucraftModEntities.CC, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("cc_spawn_egg"));
	public static final Item ECHIDNA = register(new SpawnEggItem(WaifucraftModEntities.ECHIDNA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("echidna_spawn_egg"));
	public static final Item NAMI = register(new SpawnEggItem(WaifucraftModEntities.NAMI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("nami_spawn_egg"));
	public static final Item NEZUKO = register(new SpawnEggItem(WaifucraftModEntities.NEZUKO, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("nezuko_spawn_egg"));
	public static final Item SHIBA_MIYUKI = register(new SpawnEggItem(WaifucraftModEntities.SHIBA_MIYUKI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("shiba_miyuki_spawn_egg"));
	public static final Item MIKASA = register(new SpawnEggItem(WaifucraftModEntities.MIKASA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("mikasa_spawn_egg"));
	public static final Item AKAME = register(new SpawnEggItem(WaifucraftModEntities.AKAME, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("akame_spawn_egg"));
	public static final Item HAYASAKA = register(new SpawnEggItem(WaifucraftModEntities.HAYASAKA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("hayasaka_spawn_egg"));
	/**
	 * RACCOON is built exactly like the other eggs; only its entity type field and the registry
	 * name string differ.
	 */
	public static final Item RACCOON = register(new SpawnEggItem(WaifucraftModEntities.RACCOON, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("raccoon_spawn_egg"));
	public static final Item IRIS = register(new SpawnEggItem(WaifucraftModEntities.IRIS, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("iris_spawn_egg"));
	public static final Item MAKI = register(new SpawnEggItem(WaifucraftModEntities.MAKI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("maki_spawn_egg"));
	public static final Item TAMAKI = register(new SpawnEggItem(WaifucraftModEntities.TAMAKI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("tamaki_spawn_egg"));
	public static final Item HINATA = register(new SpawnEggItem(WaifucraftModEntities.HINATA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("hinata_spawn_egg"));
	public static final Item SHINOBU = register(new SpawnEggItem(WaifucraftModEntities.SHINOBU, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("shinobu_spawn_egg"));
	public static final Item MIRAJANE = register(new SpawnEggItem(WaifucraftModEntities.MIRAJANE, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("mirajane_spawn_egg"));
	public static final Item KURUMI = register(new SpawnEggItem(WaifucraftModEntities.KURUMI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("kurumi_spawn_egg"));
	public static final Item SABER = register(new SpawnEggItem(WaifucraftModEntities.SABER, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("saber_spawn_egg"));
	public static final Item ERZA = register(new SpawnEggItem(WaifucraftModEntities.ERZA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("erza_spawn_egg"));
	public static final Item YUNO_GASAI = register(new SpawnEggItem(WaifucraftModEntities.YUNO_GASAI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("yuno_gasai_spawn_egg"));
	public static final Item MEGUMIN = register(new SpawnEggItem(WaifucraftModEntities.MEGUMIN, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("megumin_spawn_egg"));
	public static final Item RYUUKO = register(new SpawnEggItem(WaifucraftModEntities.RYUUKO, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("ryuuko_spawn_egg"));
	public static final Item MISAKA_MIKOTO = register(new SpawnEggItem(WaifucraftModEntities.MISAKA_MIKOTO, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("misaka_mikoto_spawn_egg"));
	public static final Item SPEEDWAGON = register(new SpawnEggItem(WaifucraftModEntities.SPEEDWAGON, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("speedwagon_spawn_egg"));
	public static final Item YORUICHI = register(new SpawnEggItem(WaifucraftModEntities.YORUICHI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("yoruichi_spawn_egg"));
	public static final Item NAO_TOMORI = register(new SpawnEggItem(WaifucraftModEntities.NAO_TOMORI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("nao_tomori_spawn_egg"));
	public static final Item SENJOGOHARA = register(new SpawnEggItem(WaifucraftModEntities.SENJOGOHARA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("senjogohara_spawn_egg"));
	public static final Item HOSHIMACHI_SUISEI = register(new SpawnEggItem(WaifucraftModEntities.HOSHIMACHI_SUISEI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("hoshimachi_suisei_spawn_egg"));
	public static final Item KUON_SHINZAKI = register(new SpawnEggItem(WaifucraftModEntities.KUON_SHINZAKI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("kuon_shinzaki_spawn_egg"));
	public static final Item ASTOLFO = register(new SpawnEggItem(WaifucraftModEntities.ASTOLFO, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("astolfo_spawn_egg"));
	public static final Item RAPHTALIA = register(new SpawnEggItem(WaifucraftModEntities.RAPHTALIA, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("raphtalia_spawn_egg"));
	public static final Item TOHRU = register(new SpawnEggItem(WaifucraftModEntities.TOHRU, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("tohru_spawn_egg"));
	public static final Item OSHINO_SHINOBU = register(new SpawnEggItem(WaifucraftModEntities.OSHINO_SHINOBU, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("oshino_shinobu_spawn_egg"));
	public static final Item MAYOI_HACHIKUJI = register(new SpawnEggItem(WaifucraftModEntities.MAYOI_HACHIKUJI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("mayoi_hachikuji_spawn_egg"));
	public static final Item MITSURI_KANROJI = register(new SpawnEggItem(WaifucraftModEntities.MITSURI_KANROJI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("mitsuri_kanroji_spawn_egg"));
	public static final Item CHIAKI_NANAMI = register(new SpawnEggItem(WaifucraftModEntities.CHIAKI_NANAMI, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("chiaki_nanami_spawn_egg"));
	/**
	 * WAIFU_EGG is not a SpawnEggItem and is built with no arguments. register adds no name, so
	 * any registry name and properties it has come from WaifuEggItem itself.
	 */
	public static final Item WAIFU_EGG = register(new WaifuEggItem());
	/**
	 * ZERO_TWO comes after WAIFU_EGG, so the list, and with it the order passed to registerAll,
	 * follows the field order here and is not grouped by kind of item.
	 */
	public static final Item ZERO_TWO = register(new SpawnEggItem(WaifucraftModEntities.ZERO_TWO, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("zero_two_spawn_egg"));

	/**
	 * Stores the item and returns the same instance, so each field initialiser can add to the list
	 * and keep the item in one expression. Nothing checks for duplicates: an item passed twice is
	 * added to the list twice.
	 */
	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	/**
	 * Calling this static method initialises the class if nothing has done so before, so every
	 * field initialiser has run and REGISTRY holds all the items before it is read here.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// toArray with a zero-length array returns a new Item[] sized to the list, which
		// registerAll takes in list order. An item added to REGISTRY after this call would not be
		// in the array passed here.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
