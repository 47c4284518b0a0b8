/*
 * Keeps a per-player record of many numbers, flags and strings as a NeoForge data attachment,
 * saves it with the player as NBT, and mirrors it from server to client. The server pushes a full
 * copy to the player's client on login, respawn and dimension change, and at the end of any player
 * tick where markSyncDirty was called since the last send. Each sync packet carries the whole
 * record as one NBT tag, and the client copies those values into its own attachment. When the
 * server replaces a player entity, the clone handler copies every field onto the new entity so the
 * values survive death.
 */
package net.mcreator.waifucraft.network;

import java.util.function.Supplier;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The annotation registers each static method below marked with SubscribeEvent as an event
 * listener, so none of them is called directly from this class.
 */
@EventBusSubscriber
public class WaifucraftModVariables {
	/**
	 * Attachment types are registered lazily under the "waifucraft" namespace, so PLAYER_VARIABLES
	 * can only be resolved after registration has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "waifucraft");
	/**
	 * Players with no saved data get a fresh PlayerVariables holding the field defaults; being
	 * serializable, the attachment is written and read through serializeNBT and deserializeNBT
	 * when the player is saved and loaded. Carrying it over a death is left to clonePlayer.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Links the payload type, its codec and its handler, so a received sync packet is decoded
		// with STREAM_CODEC and then passed to handleData.
		WaifucraftMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * The field initializers are the values a new player starts with. A field changed on the
	 * server only reaches the client on the next sync trigger, so code that changes a field
	 * mid-game must call markSyncDirty.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Neither saved, sent nor copied on clone. markSyncDirty sets it and the player tick
		 * handler clears it after sending.
		 */
		boolean _syncDirty = false;
		public double book_of_love_page = 0;
		public double level_aqua = 0;
		public double level_asuna = 0;
		public double level_bowsette = 0;
		public double level_darkness = 0;
		public double level_glados = 0;
		public double level_hex = 0;
		public double level_hinata = 0;
		public double level_kaguya = 0;
		public double level_makima = 0;
		public double level_marin = 0;
		public double level_megumin = 0;
		public double level_miku = 0;
		public double level_monika = 0;
		public double level_mystia = 0;
		public double level_nami = 0;
		public double level_natsuki = 0;
		public double level_nezuko = 0;
		public double level_ochaco = 0;
		public double level_power = 0;
		public double level_ram = 0;
		public double level_rem = 0;
		public double level_sayori = 0;
		public double level_suu = 0;
		public double level_taiga = 0;
		public double level_toga = 0;
		public double level_tohru = 0;
		public double level_velvet = 0;
		public double level_yuno = 0;
		public double level_yuri = 0;
		public double level_zelda = 0;
		public double level_zerotwo = 0;
		public double ocarina_note = 0;
		/**
		 * Starts at 1 rather than 0, unlike most number fields here.
		 */
		public double ocarina_pitch = 1;
		/**
		 * Defaults to a six-character string.
		 */
		public String ocarina_song = "000000";
		public double selected_level = 0;
		public double selected_task_skill = 0;
		public double selected_task_type = 0;
		public double selected_task_waifu = 0;
		public double selected_waifu = 0;
		public boolean task_active = false;
		public boolean waifucraft_setting_custom_outfits = false;
		public double level_nagatoro = 0;
		public double level_asuka = 0;
		public double level_internet = 0;
		public double level_teto = 0;
		public double level_peach = 0;
		public double level_frieren = 0;
		public double level_albedo = 0;
		public double level_cynthia = 0;
		public double level_rias = 0;
		public double special = 0;
		public boolean arachnophobia = false;
		public double selected_outfit = 0;
		public double selected_outfit_limit = 0;
		/**
		 * One of the few number fields with a nonzero default.
		 */
		public double selected_task_scale = 0.95;
		public double selected_task_outfit = 0;
		public double selected_task_cooldown = 0;
		/**
		 * The default is a string of two double-quote characters, not an empty string.
		 */
		public String selected_task_nickname = "\"\"";
		public double selected_combat = 0;
		public double selected_equip = 0;
		public double nyan_timer = 0;
		public double level_pomni = 0;
		public double level_earthchan = 0;
		public double level_komi = 0;
		public double level_rei = 0;
		public double level_mirko = 0;
		public double level_saber = 0;
		public double level_lucoa = 0;
		public double level_vaultgirl = 0;
		public double level_reze = 0;
		public double level_alex = 0;
		public double outfit_aqua = 0;
		public double outfit_asuka = 0;
		public double outfit_cynthia = 0;
		public double outfit_darkness = 0;
		public double outfit_glados = 0;
		public double outfit_hex = 0;
		public double outfit_hinata = 0;
		public double outfit_kaguya = 0;
		public double outfit_marin = 0;
		public double outfit_megumin = 0;
		public double outfit_miku = 0;
		public double outfit_natsuki = 0;
		public double outfit_power = 0;
		public double outfit_ram = 0;
		public double outfit_rem = 0;
		public double outfit_sayori = 0;
		public double outfit_taiga = 0;
		public double outfit_toga = 0;
		public double outfit_velvet = 0;
		public double outfit_yuri = 0;
		public double outfit_zelda = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			// Writes each field under a key equal to its own name; these keys are the save and
			// network format, so renaming a key makes previously saved values unreadable under the
			// new name. lookupProvider is not used.
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("book_of_love_page", book_of_love_page);
			nbt.putDouble("level_aqua", level_aqua);
			nbt.putDouble("level_asuna", level_asuna);
			nbt.putDouble("level_bowsette", level_bowsette);
			nbt.putDouble("level_darkness", level_darkness);
			nbt.putDouble("level_glados", level_glados);
			nbt.putDouble("level_hex", level_hex);
			nbt.putDouble("level_hinata", level_hinata);
			nbt.putDouble("level_kaguya", level_kaguya);
			nbt.putDouble("level_makima", level_makima);
			nbt.putDouble("level_marin", level_marin);
			nbt.putDouble("level_megumin", level_megumin);
			nbt.putDouble("level_miku", level_miku);
			nbt.putDouble("level_monika", level_monika);
			nbt.putDouble("level_mystia", level_mystia);
			nbt.putDouble("level_nami", level_nami);
			nbt.putDouble("level_natsuki", level_natsuki);
			nbt.putDouble("level_nezuko", level_nezuko);
			nbt.putDouble("level_ochaco", level_ochaco);
			nbt.putDouble("level_power", level_power);
			nbt.putDouble("level_ram", level_ram);
			nbt.putDouble("level_rem", level_rem);
			nbt.putDouble("level_sayori", level_sayori);
			nbt.putDouble("level_suu", level_suu);
			nbt.putDouble("level_taiga", level_taiga);
			nbt.putDouble("level_toga", level_toga);
			nbt.putDouble("level_tohru", level_tohru);
			nbt.putDouble("level_velvet", level_velvet);
			nbt.putDouble("level_yuno", level_yuno);
			nbt.putDouble("level_yuri", level_yuri);
			nbt.putDouble("level_zelda", level_zelda);
			nbt.putDouble("level_zerotwo", level_zerotwo);
			nbt.putDouble("ocarina_note", ocarina_note);
			nbt.putDouble("ocarina_pitch", ocarina_pitch);
			nbt.putString("ocarina_song", ocarina_song);
			nbt.putDouble("selected_level", selected_level);
			nbt.putDouble("selected_task_skill", selected_task_skill);
			nbt.putDouble("selected_task_type", selected_task_type);
			nbt.putDouble("selected_task_waifu", selected_task_waifu);
			nbt.putDouble("selected_waifu", selected_waifu);
			nbt.putBoolean("task_active", task_active);
			nbt.putBoolean("waifucraft_setting_custom_outfits", waifucraft_setting_custom_outfits);
			nbt.putDouble("level_nagatoro", level_nagatoro);
			nbt.putDouble("level_asuka", level_asuka);
			nbt.putDouble("level_internet", level_internet);
			nbt.putDouble("level_teto", level_teto);
			nbt.putDouble("level_peach", level_peach);
			nbt.putDouble("level_frieren", level_frieren);
			nbt.putDouble("level_albedo", level_albedo);
			nbt.putDouble("level_cynthia", level_cynthia);
			nbt.putDouble("level_rias", level_rias);
			nbt.putDouble("special", special);
			nbt.putBoolean("arachnophobia", arachnophobia);
			nbt.putDouble("selected_outfit", selected_outfit);
			nbt.putDouble("selected_outfit_limit", selected_outfit_limit);
			nbt.putDouble("selected_task_scale", selected_task_scale);
			nbt.putDouble("selected_task_outfit", selected_task_outfit);
			nbt.putDouble("selected_task_cooldown", selected_task_cooldown);
			nbt.putString("selected_task_nickname", selected_task_nickname);
			nbt.putDouble("selected_combat", selected_combat);
			nbt.putDouble("selected_equip", selected_equip);
			nbt.putDouble("nyan_timer", nyan_timer);
			nbt.putDouble("level_pomni", level_pomni);
			nbt.putDouble("level_earthchan", level_earthchan);
			nbt.putDouble("level_komi", level_komi);
			nbt.putDouble("level_rei", level_rei);
			nbt.putDouble("level_mirko", level_mirko);
			nbt.putDouble("level_saber", level_saber);
			nbt.putDouble("level_lucoa", level_lucoa);
			nbt.putDouble("level_vaultgirl", level_vaultgirl);
			nbt.putDouble("level_reze", level_reze);
			nbt.putDouble("level_alex", level_alex);
			nbt.putDouble("outfit_aqua", outfit_aqua);
			nbt.putDouble("outfit_asuka", outfit_asuka);
			nbt.putDouble("outfit_cynthia", outfit_cynthia);
			nbt.putDouble("outfit_darkness", outfit_darkness);
			nbt.putDouble("outfit_glados", outfit_glados);
			nbt.putDouble("outfit_hex", outfit_hex);
			nbt.putDouble("outfit_hinata", outfit_hinata);
			nbt.putDouble("outfit_kaguya", outfit_kaguya);
			nbt.putDouble("outfit_marin", outfit_marin);
			nbt.putDouble("outfit_megumin", outfit_megumin);
			nbt.putDouble("outfit_miku", outfit_miku);
			nbt.putDouble("outfit_natsuki", outfit_natsuki);
			nbt.putDouble("outfit_power", outfit_power);
			nbt.putDouble("outfit_ram", outfit_ram);
			nbt.putDouble("outfit_rem", outfit_rem);
			nbt.putDouble("outfit_sayori", outfit_sayori);
			nbt.putDouble("outfit_taiga", outfit_taiga);
			nbt.putDouble("outfit_toga", outfit_toga);
			nbt.putDouble("outfit_velvet", outfit_velvet);
			nbt.putDouble("outfit_yuri", outfit_yuri);
			nbt.putDouble("outfit_zelda", outfit_zelda);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Reads every key written by serializeNBT. A key absent from the tag reads as 0, false
			// or an empty string, not as the field's declared default: loading a tag without
			// "ocarina_pitch" gives 0 instead of 1, and one without "selected_task_scale" gives
			// 0.0 instead of 0.95. _syncDirty is left unchanged.
			book_of_love_page = nbt.getDouble("book_of_love_page");
			level_aqua = nbt.getDouble("level_aqua");
			level_asuna = nbt.getDouble("level_asuna");
			level_bowsette = nbt.getDouble("level_bowsette");
			level_darkness = nbt.getDouble("level_darkness");
			level_glados = nbt.getDouble("level_glados");
			level_hex = nbt.getDouble("level_hex");
			level_hinata = nbt.getDouble("level_hinata");
			level_kaguya = nbt.getDouble("level_kaguya");
			level_makima = nbt.getDouble("level_makima");
			level_marin = nbt.getDouble("level_marin");
			level_megumin = nbt.getDouble("level_megumin");
			level_miku = nbt.getDouble("level_miku");
			level_monika = nbt.getDouble("level_monika");
			level_mystia = nbt.getDouble("level_mystia");
			level_nami = nbt.getDouble("level_nami");
			level_natsuki = nbt.getDouble("level_natsuki");
			level_nezuko = nbt.getDouble("level_nezuko");
			level_ochaco = nbt.getDouble("level_ochaco");
			level_power = nbt.getDouble("level_power");
			level_ram = nbt.getDouble("level_ram");
			level_rem = nbt.getDouble("level_rem");
			level_sayori = nbt.getDouble("level_sayori");
			level_suu = nbt.getDouble("level_suu");
			level_taiga = nbt.getDouble("level_taiga");
			level_toga = nbt.getDouble("level_toga");
			level_tohru = nbt.getDouble("level_tohru");
			level_velvet = nbt.getDouble("level_velvet");
			level_yuno = nbt.getDouble("level_yuno");
			level_yuri = nbt.getDouble("level_yuri");
			level_zelda = nbt.getDouble("level_zelda");
			level_zerotwo = nbt.getDouble("level_zerotwo");
			ocarina_note = nbt.getDouble("ocarina_note");
			ocarina_pitch = nbt.getDouble("ocarina_pitch");
			ocarina_song = nbt.getString("ocarina_song");
			selected_level = nbt.getDouble("selected_level");
			selected_task_skill = nbt.getDouble("selected_task_skill");
			selected_task_type = nbt.getDouble("selected_task_type");
			selected_task_waifu = nbt.getDouble("selected_task_waifu");
			selected_waifu = nbt.getDouble("selected_waifu");
			task_active = nbt.getBoolean("task_active");
			waifucraft_setting_custom_outfits = nbt.getBoolean("waifucraft_setting_custom_outfits");
			level_nagatoro = nbt.getDouble("level_nagatoro");
			level_asuka = nbt.getDouble("level_asuka");
			level_internet = nbt.getDouble("level_internet");
			level_teto = nbt.getDouble("level_teto");
			level_peach = nbt.getDouble("level_peach");
			level_frieren = nbt.getDouble("level_frieren");
			level_albedo = nbt.getDouble("level_albedo");
			level_cynthia = nbt.getDouble("level_cynthia");
			level_rias = nbt.getDouble("level_rias");
			special = nbt.getDouble("special");
			arachnophobia = nbt.getBoolean("arachnophobia");
			selected_outfit = nbt.getDouble("selected_outfit");
			selected_outfit_limit = nbt.getDouble("selected_outfit_limit");
			selected_task_scale = nbt.getDouble("selected_task_scale");
			selected_task_outfit = nbt.getDouble("selected_task_outfit");
			selected_task_cooldown = nbt.getDouble("selected_task_cooldown");
			selected_task_nickname = nbt.getString("selected_task_nickname");
			selected_combat = nbt.getDouble("selected_combat");
			selected_equip = nbt.getDouble("selected_equip");
			nyan_timer = nbt.getDouble("nyan_timer");
			level_pomni = nbt.getDouble("level_pomni");
			level_earthchan = nbt.getDouble("level_earthchan");
			level_komi = nbt.getDouble("level_komi");
			level_rei = nbt.getDouble("level_rei");
			level_mirko = nbt.getDouble("level_mirko");
			level_saber = nbt.getDouble("level_saber");
			level_lucoa = nbt.getDouble("level_lucoa");
			level_vaultgirl = nbt.getDouble("level_vaultgirl");
			level_reze = nbt.getDouble("level_reze");
			level_alex = nbt.getDouble("level_alex");
			outfit_aqua = nbt.getDouble("outfit_aqua");
			outfit_asuka = nbt.getDouble("outfit_asuka");
			outfit_cynthia = nbt.getDouble("outfit_cynthia");
			outfit_darkness = nbt.getDouble("outfit_darkness");
			outfit_glados = nbt.getDouble("outfit_glados");
			outfit_hex = nbt.getDouble("outfit_hex");
			outfit_hinata = nbt.getDouble("outfit_hinata");
			outfit_kaguya = nbt.getDouble("outfit_kaguya");
			outfit_marin = nbt.getDouble("outfit_marin");
			outfit_megumin = nbt.getDouble("outfit_megumin");
			outfit_miku = nbt.getDouble("outfit_miku");
			outfit_natsuki = nbt.getDouble("outfit_natsuki");
			outfit_power = nbt.getDouble("outfit_power");
			outfit_ram = nbt.getDouble("outfit_ram");
			outfit_rem = nbt.getDouble("outfit_rem");
			outfit_sayori = nbt.getDouble("outfit_sayori");
			outfit_taiga = nbt.getDouble("outfit_taiga");
			outfit_toga = nbt.getDouble("outfit_toga");
			outfit_velvet = nbt.getDouble("outfit_velvet");
			outfit_yuri = nbt.getDouble("outfit_yuri");
			outfit_zelda = nbt.getDouble("outfit_zelda");
		}

		/**
		 * Only flags the record; the actual send happens in the player tick handler, so several
		 * changes within one tick go out as a single packet holding the latest values.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Gives the client the server's values as soon as it joins. The instanceof check limits
		// sending to server-side players, since only they have a connection to send to.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage((PlayerVariables) player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// The respawned entity already holds the values copied by clonePlayer; this pushes them to
		// the client, which otherwise would not receive them until a field is marked dirty.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage((PlayerVariables) player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Resends the full record after a dimension change so the client's copy matches the
		// server's.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage((PlayerVariables) player.getData(PLAYER_VARIABLES)));
	}

	// Sends the variables to the client at most once per tick after they were marked dirty
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// getData is called three times but returns the same attachment object each time, so the
		// flag checked here is the one cleared below. The flag is cleared after the packet is
		// built, so values are read before the reset.
		if (event.getEntity() instanceof ServerPlayer player && ((PlayerVariables) player.getData(PLAYER_VARIABLES))._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage((PlayerVariables) player.getData(PLAYER_VARIABLES)));
			((PlayerVariables) player.getData(PLAYER_VARIABLES))._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Runs when the server builds a new player entity from an old one, whether after a death
		// or not. Every field is copied one by one onto a new PlayerVariables, so a field added to
		// the class but not here resets to its default on clone. _syncDirty is not copied and
		// starts false.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getData(PLAYER_VARIABLES));
		PlayerVariables clone = new PlayerVariables();
		clone.book_of_love_page = original.book_of_love_page;
		clone.level_aqua = original.level_aqua;
		clone.level_asuna = original.level_asuna;
		clone.level_bowsette = original.level_bowsette;
		clone.level_darkness = original.level_darkness;
		clone.level_glados = original.level_glados;
		clone.level_hex = original.level_hex;
		clone.level_hinata = original.level_hinata;
		clone.level_kaguya = original.level_kaguya;
		clone.level_makima = original.level_makima;
		clone.level_marin = original.level_marin;
		clone.level_megumin = original.level_megumin;
		clone.level_miku = original.level_miku;
		clone.level_monika = original.level_monika;
		clone.level_mystia = original.level_mystia;
		clone.level_nami = original.level_nami;
		clone.level_natsuki = original.level_natsuki;
		clone.level_nezuko = original.level_nezuko;
		clone.level_ochaco = original.level_ochaco;
		clone.level_power = original.level_power;
		clone.level_ram = original.level_ram;
		clone.level_rem = original.level_rem;
		clone.level_sayori = original.level_sayori;
		clone.level_suu = original.level_suu;
		clone.level_taiga = original.level_taiga;
		clone.level_toga = original.level_toga;
		clone.level_tohru = original.level_tohru;
		clone.level_velvet = original.level_velvet;
		clone.level_yuno = original.level_yuno;
		clone.level_yuri = original.level_yuri;
		clone.level_zelda = original.level_zelda;
		clone.level_zerotwo = original.level_zerotwo;
		clone.ocarina_note = original.ocarina_note;
		clone.ocarina_pitch = original.ocarina_pitch;
		clone.ocarina_song = original.ocarina_song;
		clone.selected_level = original.selected_level;
		clone.selected_task_skill = original.selected_task_skill;
		clone.selected_task_type = original.selected_task_type;
		clone.selected_task_waifu = original.selected_task_waifu;
		clone.selected_waifu = original.selected_waifu;
		clone.task_active = original.task_active;
		clone.waifucraft_setting_custom_outfits = original.waifucraft_setting_custom_outfits;
		clone.level_nagatoro = original.level_nagatoro;
		clone.level_asuka = original.level_asuka;
		clone.level_internet = original.level_internet;
		clone.level_teto = original.level_teto;
		clone.level_peach = original.level_peach;
		clone.level_frieren = original.level_frieren;
		clone.level_albedo = original.level_albedo;
		clone.level_cynthia = original.level_cynthia;
		clone.level_rias = original.level_rias;
		clone.special = original.special;
		clone.arachnophobia = original.arachnophobia;
		clone.selected_outfit = original.selected_outfit;
		clone.selected_outfit_limit = original.selected_outfit_limit;
		clone.selected_task_scale = original.selected_task_scale;
		clone.selected_task_outfit = original.selected_task_outfit;
		clone.selected_task_cooldown = original.selected_task_cooldown;
		clone.selected_task_nickname = original.selected_task_nickname;
		clone.selected_combat = original.selected_combat;
		clone.selected_equip = original.selected_equip;
		clone.nyan_timer = original.nyan_timer;
		clone.level_pomni = original.level_pomni;
		clone.level_earthchan = original.level_earthchan;
		clone.level_komi = original.level_komi;
		clone.level_rei = original.level_rei;
		clone.level_mirko = original.level_mirko;
		clone.level_saber = original.level_saber;
		clone.level_lucoa = original.level_lucoa;
		clone.level_vaultgirl = original.level_vaultgirl;
		clone.level_reze = original.level_reze;
		clone.level_alex = original.level_alex;
		clone.outfit_aqua = original.outfit_aqua;
		clone.outfit_asuka = original.outfit_asuka;
		clone.outfit_cynthia = original.outfit_cynthia;
		clone.outfit_darkness = original.outfit_darkness;
		clone.outfit_glados = original.outfit_glados;
		clone.outfit_hex = original.outfit_hex;
		clone.outfit_hinata = original.outfit_hinata;
		clone.outfit_kaguya = original.outfit_kaguya;
		clone.outfit_marin = original.outfit_marin;
		clone.outfit_megumin = original.outfit_megumin;
		clone.outfit_miku = original.outfit_miku;
		clone.outfit_natsuki = original.outfit_natsuki;
		clone.outfit_power = original.outfit_power;
		clone.outfit_ram = original.outfit_ram;
		clone.outfit_rem = original.outfit_rem;
		clone.outfit_sayori = original.outfit_sayori;
		clone.outfit_taiga = original.outfit_taiga;
		clone.outfit_toga = original.outfit_toga;
		clone.outfit_velvet = original.outfit_velvet;
		clone.outfit_yuri = original.outfit_yuri;
		clone.outfit_zelda = original.outfit_zelda;
		// Both the death and non-death cases copy the same fields, since this branch does nothing.
		if (!event.isWasDeath()) {
		}
		// Replaces the new entity's attachment with the copy instead of editing it in place.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Payload that carries a whole PlayerVariables snapshot to a client.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * The payload is identified on the wire by "waifucraft:player_variables_sync", so it must
		 * match on both server and client.
		 */
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("waifucraft", "player_variables_sync"));
		/**
		 * The encoder writes the full tag from serializeNBT, so every sync sends all fields and
		 * not only changed ones. The decoder builds a blank PlayerVariables and fills it with
		 * deserializeNBT, so any key missing from the tag gets the fallback values of
		 * deserializeNBT.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only packets travelling to the client are applied; a copy sent from a client to the
			// server is ignored, so the client cannot overwrite server values this way. A null
			// data is also skipped.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The copy is queued onto the main thread, where entity data can be used safely.
				// Values go through an NBT round trip into the client player's existing attachment
				// rather than replacing that object, so the client keeps its own instance. If the
				// queued work fails, the connection is closed with the exception message as the
				// reason.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
