/*
 * Declares the mod's sound events as lazily created registry entries under the "waifucraft"
 * namespace. Each constant pairs a registry name with a supplier that builds a variable-range
 * SoundEvent whose location has the same namespace and path. The holders are filled only after
 * REGISTRY has been attached to the mod event bus and the game fires its registration event, so
 * other code must read them through get() or as holders after that point. The class keeps no state
 * beyond these static fields, and nothing in it plays a sound; it only makes the events exist so
 * that other code can refer to them.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class holds only static fields and has no methods of its own. The first reference to any of
 * its constants loads the class, and loading builds REGISTRY and then every holder, in the order
 * they are declared.
 */
public class WaifucraftModSounds {
	/**
	 * REGISTRY must stay above every holder. Static fields initialise in textual order, so a
	 * holder declared before it would call register on a null field and class loading would fail
	 * with a NullPointerException. The namespace given here is joined to each registered name,
	 * giving ids such as waifucraft:song_healing. Entries stay pending until
	 * REGISTRY.register(IEventBus) is called during mod construction; once the registration event
	 * has fired, the DeferredRegister refuses new entries with an exception.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "waifucraft");
	/**
	 * register returns the holder at once, but its supplier runs only inside the registration
	 * event, so calling SONG_HEALING.get() before then finds no bound value and fails. The name
	 * "song_healing" becomes a ResourceLocation path, so it may hold only lowercase letters,
	 * digits and _ - . /; anything else is rejected while this field initialises.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_HEALING = REGISTRY.register("song_healing",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_healing")));
	/**
	 * createVariableRangeEvent gives an event with no fixed range, so hearing distance comes from
	 * the volume it is played at. The range is 16 blocks for any volume up to 1 and 16 times the
	 * volume above that. For example, playing SONG_SWEDEN at volume 4 reaches 16 × 4 = 64 blocks,
	 * while volume 0.5 still reaches 16.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_SWEDEN = REGISTRY.register("song_sweden",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_sweden")));
	/**
	 * The ResourceLocation passed to the factory is the key the client looks up in the namespace's
	 * sounds.json. It is built separately from the registry name, so the two strings must be
	 * edited together. Here both read waifucraft:song_storms; a mismatch would register one id
	 * while the client searches for the sound under another.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_STORMS = REGISTRY.register("song_storms",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_storms")));
	/**
	 * Each supplier builds its own SoundEvent when invoked, so no event object is shared between
	 * holders. OCARINA and every constant below it are separate registry entries with their own
	 * identity.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> OCARINA = REGISTRY.register("ocarina",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "ocarina")));
	/**
	 * Registering the same name twice on one DeferredRegister throws an exception when the class
	 * loads. A new constant therefore needs a path not already used anywhere in this list,
	 * including the weebager_, waifu_ and teto_ groups further down.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_TIME = REGISTRY.register("song_time",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_time")));
	/**
	 * DeferredHolder<SoundEvent, SoundEvent> is itself a Holder<SoundEvent>, so callers can pass
	 * it wherever a holder is expected or call get() for the plain SoundEvent. Both work only once
	 * the registration event has bound it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_EPONA = REGISTRY.register("song_epona",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_epona")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_EMPTINESS = REGISTRY.register("song_emptiness",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_emptiness")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_SARIA = REGISTRY.register("song_saria",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_saria")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_LULLABY = REGISTRY.register("song_lullaby",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_lullaby")));
	/**
	 * COTTON_AND_CANDY and the entry below it lack the song_ prefix used by their neighbours. The
	 * prefix is only part of the path and means nothing to the registry, so lookups must use the
	 * exact strings registered here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> COTTON_AND_CANDY = REGISTRY.register("cotton_and_candy",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "cotton_and_candy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ELGGIG = REGISTRY.register("elggig",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "elggig")));
	/**
	 * TETO_DRILL sits apart from the other teto_ entries near the end of the class. A field's
	 * position only changes the order in which its supplier is handed to the registry, not its
	 * resource id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_DRILL = REGISTRY.register("teto_drill",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_drill")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_ALBEDO = REGISTRY.register("song_albedo",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_albedo")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_AQUA = REGISTRY.register("song_aqua",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_aqua")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_ASUKA = REGISTRY.register("song_asuka",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_asuka")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_ASUNA = REGISTRY.register("song_asuna",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_asuna")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_BOWSETTE = REGISTRY.register("song_bowsette",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_bowsette")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_CYNTHIA = REGISTRY.register("song_cynthia",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_cynthia")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_DARKNESS = REGISTRY.register("song_darkness",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_darkness")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_FRIEREN = REGISTRY.register("song_frieren",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_frieren")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_GLADOS = REGISTRY.register("song_glados",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_glados")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_HEX_MANIAC = REGISTRY.register("song_hex_maniac",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_hex_maniac")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_HINATA = REGISTRY.register("song_hinata",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_hinata")));
	/**
	 * Because every constant is public static final, touching any one of them initialises the
	 * whole class and queues every entry at that moment. If that first touch happens after the
	 * registration event, the queuing itself throws, because the register no longer accepts
	 * entries.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_INTERNET = REGISTRY.register("song_internet",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_internet")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_KAGUYA = REGISTRY.register("song_kaguya",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_kaguya")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MAKIMA = REGISTRY.register("song_makima",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_makima")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MARIN = REGISTRY.register("song_marin",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_marin")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MEGUMIN = REGISTRY.register("song_megumin",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_megumin")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MIKU = REGISTRY.register("song_miku",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_miku")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MONIKA = REGISTRY.register("song_monika",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_monika")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MYSTIA = REGISTRY.register("song_mystia",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_mystia")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_NAGATORO = REGISTRY.register("song_nagatoro",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_nagatoro")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_NAMI = REGISTRY.register("song_nami",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_nami")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_NATSUKI = REGISTRY.register("song_natsuki",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_natsuki")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_NEZUKO = REGISTRY.register("song_nezuko",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_nezuko")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_PEACH = REGISTRY.register("song_peach",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_peach")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_POWER = REGISTRY.register("song_power",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_power")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_RAM = REGISTRY.register("song_ram",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_ram")));
	/**
	 * Paths that differ by a single letter, such as song_ram and song_rem, are fully separate ids.
	 * A typo in either the name or the location string silently targets another entry or one that
	 * does not exist.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_REM = REGISTRY.register("song_rem",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_rem")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_RIAS = REGISTRY.register("song_rias",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_rias")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_SUU = REGISTRY.register("song_suu",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_suu")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_TAIGA = REGISTRY.register("song_taiga",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_taiga")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_TETO = REGISTRY.register("song_teto",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_teto")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_TOHRU = REGISTRY.register("song_tohru",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_tohru")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_VELVET = REGISTRY.register("song_velvet",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_velvet")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_YUNO = REGISTRY.register("song_yuno",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_yuno")));
	/**
	 * Removing a constant drops its entry from the register. Any code still naming that field
	 * would no longer compile, and any data that refers to its id would no longer resolve to a
	 * sound event.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_YURI = REGISTRY.register("song_yuri",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_yuri")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_ZEROTWO = REGISTRY.register("song_zerotwo",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_zerotwo")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_ZELDA = REGISTRY.register("song_zelda",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_zelda")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_SAYORI = REGISTRY.register("song_sayori",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_sayori")));
	/**
	 * SONG_UNHEALING has its own path, separate from SONG_HEALING. The registry treats similar
	 * names as unrelated entries and shares nothing between them.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_UNHEALING = REGISTRY.register("song_unhealing",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_unhealing")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_CHIPTUNE = REGISTRY.register("song_chiptune",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_chiptune")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_DUBSTEP = REGISTRY.register("song_dubstep",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_dubstep")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_SPOOKY = REGISTRY.register("song_spooky",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_spooky")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_LAVA_CHICKEN = REGISTRY.register("song_lava_chicken",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_lava_chicken")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MEGALOVANIA = REGISTRY.register("song_megalovania",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_megalovania")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_REVENGE = REGISTRY.register("song_revenge",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_revenge")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_NYAN_CAT = REGISTRY.register("song_nyan_cat",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_nyan_cat")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_OCHACO = REGISTRY.register("song_ochaco",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_ochaco")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_TOGA = REGISTRY.register("song_toga",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_toga")));
	/**
	 * The weebager_ entries from here on are built by the same factory as the songs, so their
	 * range also scales with volume. A hurt or death sound played at volume 1 is heard out to 16
	 * blocks, and one played at volume 2 reaches 32.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_HURT = REGISTRY.register("weebager_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_DEATH = REGISTRY.register("weebager_death",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_death")));
	/**
	 * WEEBAGER_ACCEPT_1 and WEEBAGER_ACCEPT_2 are two distinct registry entries, not one event
	 * with variants. Nothing in this class chooses between them, and the same holds for the _1/_2
	 * pairs for trade and ambient below.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_ACCEPT_1 = REGISTRY.register("weebager_accept_1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_accept_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_ACCEPT_2 = REGISTRY.register("weebager_accept_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_accept_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_CONFUSED = REGISTRY.register("weebager_confused",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_confused")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_DENY = REGISTRY.register("weebager_deny",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_deny")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_TRADE_1 = REGISTRY.register("weebager_trade_1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_trade_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_TRADE_2 = REGISTRY.register("weebager_trade_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_trade_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_AMBIENT_1 = REGISTRY.register("weebager_ambient_1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_ambient_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_AMBIENT_2 = REGISTRY.register("weebager_ambient_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_ambient_2")));
	/**
	 * The list is not sorted by name or group: song_, waifu_ and weebager_ entries are
	 * interleaved. Check the whole class for an existing path before adding a new constant.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_CARAMELLDANSEN = REGISTRY.register("song_caramelldansen",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_caramelldansen")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_ASTLEY = REGISTRY.register("song_astley",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_astley")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_FREEDOM = REGISTRY.register("song_freedom",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_freedom")));
	/**
	 * The waifu_ entries are registered exactly like the songs. The length, file and variants of
	 * each sound play no part here; they come from the client assets that the location points to.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WAIFU_CHUCKLE = REGISTRY.register("waifu_chuckle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "waifu_chuckle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WAIFU_EH = REGISTRY.register("waifu_eh",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "waifu_eh")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WAIFU_SNICKER = REGISTRY.register("waifu_snicker",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "waifu_snicker")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_PADORU = REGISTRY.register("song_padoru",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_padoru")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WAIFU_GIGGLE = REGISTRY.register("waifu_giggle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "waifu_giggle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WAIFU_HMPH = REGISTRY.register("waifu_hmph",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "waifu_hmph")));
	/**
	 * WEEBAGER_HOHOHO belongs to the weebager_ paths by name only. Being declared away from the
	 * rest of that group changes nothing about how it registers or resolves.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WEEBAGER_HOHOHO = REGISTRY.register("weebager_hohoho",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "weebager_hohoho")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_EARTHCHAN = REGISTRY.register("song_earthchan",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_earthchan")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_KOMI = REGISTRY.register("song_komi",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_komi")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_LUCOA = REGISTRY.register("song_lucoa",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_lucoa")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_MIRKO = REGISTRY.register("song_mirko",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_mirko")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_POMNI = REGISTRY.register("song_pomni",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_pomni")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_REI = REGISTRY.register("song_rei",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_rei")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_REZE = REGISTRY.register("song_reze",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_reze")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_SABER = REGISTRY.register("song_saber",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_saber")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_VAULTGIRL = REGISTRY.register("song_vaultgirl",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "song_vaultgirl")));
	/**
	 * The teto_ block from TETO_WOW to TETO_NO holds eight entries. TETO_DRILL, declared much
	 * earlier, uses the same prefix but is registered on its own.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_WOW = REGISTRY.register("teto_wow",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_wow")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_WAITING = REGISTRY.register("teto_waiting",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_waiting")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_TETO = REGISTRY.register("teto_teto",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_teto")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_GOODBYE = REGISTRY.register("teto_goodbye",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_goodbye")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_GLUE = REGISTRY.register("teto_glue",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_glue")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_JARONA = REGISTRY.register("teto_jarona",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_jarona")));
	/**
	 * Multi-word paths such as teto_here_i_come join their words with underscores. Spaces or
	 * capital letters would be rejected by ResourceLocation as this field initialises, and that
	 * would stop the whole class from loading.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_HERE_I_COME = REGISTRY.register("teto_here_i_come",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_here_i_come")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TETO_NO = REGISTRY.register("teto_no",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "teto_no")));
	/**
	 * GUNSHOT and JUMPSCARE carry no prefix at all and resolve to waifucraft:gunshot and
	 * waifucraft:jumpscare. Like every entry, each supplier runs once, during the registration
	 * event.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GUNSHOT = REGISTRY.register("gunshot",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "gunshot")));
	/**
	 * A new constant can go anywhere after REGISTRY but must call register on this same REGISTRY.
	 * That way it joins the registration pass that is started when REGISTRY is attached to the
	 * event bus.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("waifucraft", "jumpscare")));
}
