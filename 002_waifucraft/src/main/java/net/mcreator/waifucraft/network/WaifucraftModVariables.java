/*
 * Keeps a set of per-player numeric and boolean values, attaches them to each real player, saves
 * them with the player and copies them to that player's client. At common setup the sync message
 * is registered, and at capability registration the PlayerVariables type is registered.
 * PlayerVariablesProvider attaches one PlayerVariables instance per player, and the game-bus
 * handlers push a full snapshot to the client after login, respawn and dimension change. On the
 * client, PlayerVariablesSyncMessage.handler writes the snapshot into the local player's instance.
 * A new field must be added to writeNBT, readNBT, clonePlayer and the handler, or it will be lost
 * at one of those steps.
 */
package net.mcreator.waifucraft.network;

import java.util.function.Supplier;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Because bus is MOD, the two static init methods listen to lifecycle events on the mod event bus
 * rather than to in-game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModVariables {
	/**
	 * Registers the sync packet's encoder, decoder and handler with WaifucraftMod.
	 * syncPlayerVariables depends on this registration, because the first login sync sends this
	 * message type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type so the token behind PLAYER_VARIABLES_CAPABILITY
		// resolves to a usable capability.
		event.register(PlayerVariables.class);
	}

	/**
	 * This annotation names no bus, so this nested class gets the game-event subscriptions (login,
	 * respawn, dimension change, clone) kept apart from the MOD-bus ones above.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Sends the player's whole stored state once they join, so client-side code starts from
		 * saved values rather than constructor defaults.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The negated m_5776_ check on f_19853_ gates the send. If the capability is missing,
			// orElse gives a fresh PlayerVariables, so the client gets defaults such as book_waifu
			// 1.0 and zeros everywhere else.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Respawn creates a new player object. Its values were filled by clonePlayer, and this
		 * sync is how the client learns them.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Runs the same sync after a dimension change, again gated by the m_5776_ check and using
		 * the same default fallback.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Copies stored values from the old player object to its replacement. Nothing is sent
		 * here; the client only sees the copy when a later sync runs, such as the respawn one.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read. If its lookup came back
			// empty, orElse would return defaults and every copied field would reset.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// If the new entity has no capability, the copies below land in a throwaway instance
			// and are lost.
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Every field except waifucraft_damage is carried over unconditionally, whether the
			// player died or not.
			clone.current_waifu = original.current_waifu;
			clone.waifu_skin = original.waifu_skin;
			clone.book_waifu = original.book_waifu;
			clone.hinata_skin = original.hinata_skin;
			clone.selected_waifu = original.selected_waifu;
			clone.zerotwo_skin = original.zerotwo_skin;
			clone.taiga_skin = original.taiga_skin;
			clone.megumin_skin = original.megumin_skin;
			clone.rem_skin = original.rem_skin;
			clone.ram_skin = original.ram_skin;
			clone.tohru_skin = original.tohru_skin;
			clone.asuna_skin = original.asuna_skin;
			clone.nezuko_skin = original.nezuko_skin;
			clone.aqua_skin = original.aqua_skin;
			clone.monika_skin = original.monika_skin;
			clone.yuno_skin = original.yuno_skin;
			clone.nami_skin = original.nami_skin;
			clone.sayori_skin = original.sayori_skin;
			clone.selected_waifu_tamed = original.selected_waifu_tamed;
			clone.selected_waifu_infatuation = original.selected_waifu_infatuation;
			clone.hinata_infatuation = original.hinata_infatuation;
			clone.zerotwo_infatuation = original.zerotwo_infatuation;
			clone.taiga_infatuation = original.taiga_infatuation;
			clone.megumin_infatuation = original.megumin_infatuation;
			clone.rem_infatuation = original.rem_infatuation;
			clone.ram_infatuation = original.ram_infatuation;
			clone.tohru_infatuation = original.tohru_infatuation;
			clone.asuna_infatuation = original.asuna_infatuation;
			clone.nezuko_infatuation = original.nezuko_infatuation;
			clone.aqua_infatuation = original.aqua_infatuation;
			clone.monika_infatuation = original.monika_infatuation;
			clone.yuno_infatuation = original.yuno_infatuation;
			clone.nami_infatuation = original.nami_infatuation;
			clone.sayori_infatuation = original.sayori_infatuation;
			clone.gui_close_button = original.gui_close_button;
			clone.kaguya_infatuation = original.kaguya_infatuation;
			clone.kaguya_skin = original.kaguya_skin;
			clone.gui_waifu = original.gui_waifu;
			clone.mystia_infatuation = original.mystia_infatuation;
			clone.mystia_skin = original.mystia_skin;
			clone.miku_infatuation = original.miku_infatuation;
			clone.miku_skin = original.miku_skin;
			clone.velvet_infatuation = original.velvet_infatuation;
			clone.velvet_skin = original.velvet_skin;
			clone.yuri_infatuation = original.yuri_infatuation;
			clone.yuri_skin = original.yuri_skin;
			clone.natsuki_infatuation = original.natsuki_infatuation;
			clone.natsuki_skin = original.natsuki_skin;
			clone.marin_infatuation = original.marin_infatuation;
			clone.marin_skin = original.marin_skin;
			clone.darkness_infatuation = original.darkness_infatuation;
			clone.darkness_skin = original.darkness_skin;
			clone.suu_infatuation = original.suu_infatuation;
			clone.suu_skin = original.suu_skin;
			clone.zelda_infatuation = original.zelda_infatuation;
			clone.zelda_skin = original.zelda_skin;
			clone.glados_infatuation = original.glados_infatuation;
			clone.glados_skin = original.glados_skin;
			clone.bowsette_infatuation = original.bowsette_infatuation;
			clone.bowsette_skin = original.bowsette_skin;
			clone.hex_maniac_infatuation = original.hex_maniac_infatuation;
			clone.hex_maniac_skin = original.hex_maniac_skin;
			// waifucraft_damage survives only a non-death clone. After a death, the new instance
			// keeps its constructor value of 0.0.
			if (!event.isWasDeath()) {
				clone.waifucraft_damage = original.waifucraft_damage;
			}
		}
	}

	/**
	 * This static key is compared by reference identity in getCapability, and every lookup in this
	 * class passes it.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * The class plays two roles: its static method attaches providers, and each instance holds one
	 * player's data and its serialization.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities that are not FakePlayer get a provider. For any other entity
			// the lookups here fall back to a new, unsaved PlayerVariables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("waifucraft", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables object is owned by each provider, so the same object serves every
		 * lookup for the lifetime of that player entity.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields that same instance, so changes made through any lookup
		 * show up in later saves and syncs.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The Direction argument is ignored. Any capability other than
			// PLAYER_VARIABLES_CAPABILITY gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving the player stores the CompoundTag built by writeNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loading hands the stored tag to readNBT, which overwrites every field of the shared
			// instance.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A mutable holder of plain public fields, read and written directly by clonePlayer, the sync
	 * handler and the NBT methods. book_waifu is the only field with a non-zero default (1.0). The
	 * three booleans start false, and every other field starts at 0.0.
	 */
	public static class PlayerVariables {
		public double current_waifu = 0.0;
		public double waifu_skin = 0.0;
		public double book_waifu = 1.0;
		public double hinata_skin = 0.0;
		public double selected_waifu = 0.0;
		public double zerotwo_skin = 0.0;
		public double taiga_skin = 0.0;
		public double megumin_skin = 0.0;
		public double rem_skin = 0.0;
		public double ram_skin = 0.0;
		public double tohru_skin = 0.0;
		public double asuna_skin = 0.0;
		public double nezuko_skin = 0.0;
		public double aqua_skin = 0.0;
		public double monika_skin = 0.0;
		public double yuno_skin = 0.0;
		public double nami_skin = 0.0;
		public double sayori_skin = 0.0;
		public boolean selected_waifu_tamed = false;
		public double selected_waifu_infatuation = 0.0;
		public double hinata_infatuation = 0.0;
		public double zerotwo_infatuation = 0.0;
		public double taiga_infatuation = 0.0;
		public double megumin_infatuation = 0.0;
		public double rem_infatuation = 0.0;
		public double ram_infatuation = 0.0;
		public double tohru_infatuation = 0.0;
		public double asuna_infatuation = 0.0;
		public double nezuko_infatuation = 0.0;
		public double aqua_infatuation = 0.0;
		public double monika_infatuation = 0.0;
		public double yuno_infatuation = 0.0;
		public double nami_infatuation = 0.0;
		public double sayori_infatuation = 0.0;
		public boolean gui_close_button = false;
		public double kaguya_infatuation = 0.0;
		public double kaguya_skin = 0.0;
		public boolean gui_waifu = false;
		public double mystia_infatuation = 0.0;
		public double mystia_skin = 0.0;
		public double miku_infatuation = 0.0;
		public double miku_skin = 0.0;
		public double velvet_infatuation = 0.0;
		public double velvet_skin = 0.0;
		public double yuri_infatuation = 0.0;
		public double yuri_skin = 0.0;
		public double natsuki_infatuation = 0.0;
		public double natsuki_skin = 0.0;
		public double marin_infatuation = 0.0;
		public double marin_skin = 0.0;
		public double darkness_infatuation = 0.0;
		public double darkness_skin = 0.0;
		public double suu_infatuation = 0.0;
		public double suu_skin = 0.0;
		public double zelda_infatuation = 0.0;
		public double zelda_skin = 0.0;
		/**
		 * The only field clonePlayer treats differently: it is kept across a non-death clone and
		 * dropped on death.
		 */
		public double waifucraft_damage = 0.0;
		public double glados_infatuation = 0.0;
		public double glados_skin = 0.0;
		public double bowsette_infatuation = 0.0;
		public double bowsette_skin = 0.0;
		public double hex_maniac_infatuation = 0.0;
		public double hex_maniac_skin = 0.0;

		/**
		 * Entities that are not ServerPlayer are skipped without error, so calling this on a
		 * client-side player sends nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// PacketDistributor.PLAYER targets just this one player. The message wraps this
			// instance itself, not a copy.
			if (entity instanceof ServerPlayer serverPlayer)
				WaifucraftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new CompoundTag whose keys are the field names. Doubles are passed to m_128347_
		 * and booleans to m_128379_. readNBT reads back by the same strings, so renaming a key on
		 * one side alone breaks loading.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("current_waifu", current_waifu);
			nbt.m_128347_("waifu_skin", waifu_skin);
			nbt.m_128347_("book_waifu", book_waifu);
			nbt.m_128347_("hinata_skin", hinata_skin);
			nbt.m_128347_("selected_waifu", selected_waifu);
			nbt.m_128347_("zerotwo_skin", zerotwo_skin);
			nbt.m_128347_("taiga_skin", taiga_skin);
			nbt.m_128347_("megumin_skin", megumin_skin);
			nbt.m_128347_("rem_skin", rem_skin);
			nbt.m_128347_("ram_skin", ram_skin);
			nbt.m_128347_("tohru_skin", tohru_skin);
			nbt.m_128347_("asuna_skin", asuna_skin);
			nbt.m_128347_("nezuko_skin", nezuko_skin);
			nbt.m_128347_("aqua_skin", aqua_skin);
			nbt.m_128347_("monika_skin", monika_skin);
			nbt.m_128347_("yuno_skin", yuno_skin);
			nbt.m_128347_("nami_skin", nami_skin);
			nbt.m_128347_("sayori_skin", sayori_skin);
			// selected_waifu_tamed, gui_close_button and gui_waifu are the booleans, so they go
			// through m_128379_ instead of m_128347_.
			nbt.m_128379_("selected_waifu_tamed", selected_waifu_tamed);
			nbt.m_128347_("selected_waifu_infatuation", selected_waifu_infatuation);
			nbt.m_128347_("hinata_infatuation", hinata_infatuation);
			nbt.m_128347_("zerotwo_infatuation", zerotwo_infatuation);
			nbt.m_128347_("taiga_infatuation", taiga_infatuation);
			nbt.m_128347_("megumin_infatuation", megumin_infatuation);
			nbt.m_128347_("rem_infatuation", rem_infatuation);
			nbt.m_128347_("ram_infatuation", ram_infatuation);
			nbt.m_128347_("tohru_infatuation", tohru_infatuation);
			nbt.m_128347_("asuna_infatuation", asuna_infatuation);
			nbt.m_128347_("nezuko_infatuation", nezuko_infatuation);
			nbt.m_128347_("aqua_infatuation", aqua_infatuation);
			nbt.m_128347_("monika_infatuation", monika_infatuation);
			nbt.m_128347_("yuno_infatuation", yuno_infatuation);
			nbt.m_128347_("nami_infatuation", nami_infatuation);
			nbt.m_128347_("sayori_infatuation", sayori_infatuation);
			nbt.m_128379_("gui_close_button", gui_close_button);
			nbt.m_128347_("kaguya_infatuation", kaguya_infatuation);
			nbt.m_128347_("kaguya_skin", kaguya_skin);
			nbt.m_128379_("gui_waifu", gui_waifu);
			nbt.m_128347_("mystia_infatuation", mystia_infatuation);
			nbt.m_128347_("mystia_skin", mystia_skin);
			nbt.m_128347_("miku_infatuation", miku_infatuation);
			nbt.m_128347_("miku_skin", miku_skin);
			nbt.m_128347_("velvet_infatuation", velvet_infatuation);
			nbt.m_128347_("velvet_skin", velvet_skin);
			nbt.m_128347_("yuri_infatuation", yuri_infatuation);
			nbt.m_128347_("yuri_skin", yuri_skin);
			nbt.m_128347_("natsuki_infatuation", natsuki_infatuation);
			nbt.m_128347_("natsuki_skin", natsuki_skin);
			nbt.m_128347_("marin_infatuation", marin_infatuation);
			nbt.m_128347_("marin_skin", marin_skin);
			nbt.m_128347_("darkness_infatuation", darkness_infatuation);
			nbt.m_128347_("darkness_skin", darkness_skin);
			nbt.m_128347_("suu_infatuation", suu_infatuation);
			nbt.m_128347_("suu_skin", suu_skin);
			nbt.m_128347_("zelda_infatuation", zelda_infatuation);
			nbt.m_128347_("zelda_skin", zelda_skin);
			// waifucraft_damage sits among the other fields in the tag. Its different treatment
			// happens only in clonePlayer.
			nbt.m_128347_("waifucraft_damage", waifucraft_damage);
			nbt.m_128347_("glados_infatuation", glados_infatuation);
			nbt.m_128347_("glados_skin", glados_skin);
			nbt.m_128347_("bowsette_infatuation", bowsette_infatuation);
			nbt.m_128347_("bowsette_skin", bowsette_skin);
			nbt.m_128347_("hex_maniac_infatuation", hex_maniac_infatuation);
			nbt.m_128347_("hex_maniac_skin", hex_maniac_skin);
			return nbt;
		}

		/**
		 * The cast requires a CompoundTag. Any other Tag type throws ClassCastException before any
		 * field is changed.
		 */
		public void readNBT(Tag tag) {
			// Each field is overwritten from its key, with doubles read via m_128459_ and booleans
			// via m_128471_, matching the writers used in writeNBT.
			CompoundTag nbt = (CompoundTag) tag;
			current_waifu = nbt.m_128459_("current_waifu");
			waifu_skin = nbt.m_128459_("waifu_skin");
			book_waifu = nbt.m_128459_("book_waifu");
			hinata_skin = nbt.m_128459_("hinata_skin");
			selected_waifu = nbt.m_128459_("selected_waifu");
			zerotwo_skin = nbt.m_128459_("zerotwo_skin");
			taiga_skin = nbt.m_128459_("taiga_skin");
			megumin_skin = nbt.m_128459_("megumin_skin");
			rem_skin = nbt.m_128459_("rem_skin");
			ram_skin = nbt.m_128459_("ram_skin");
			tohru_skin = nbt.m_128459_("tohru_skin");
			asuna_skin = nbt.m_128459_("asuna_skin");
			nezuko_skin = nbt.m_128459_("nezuko_skin");
			aqua_skin = nbt.m_128459_("aqua_skin");
			monika_skin = nbt.m_128459_("monika_skin");
			yuno_skin = nbt.m_128459_("yuno_skin");
			nami_skin = nbt.m_128459_("nami_skin");
			sayori_skin = nbt.m_128459_("sayori_skin");
			selected_waifu_tamed = nbt.m_128471_("selected_waifu_tamed");
			selected_waifu_infatuation = nbt.m_128459_("selected_waifu_infatuation");
			hinata_infatuation = nbt.m_128459_("hinata_infatuation");
			zerotwo_infatuation = nbt.m_128459_("zerotwo_infatuation");
			taiga_infatuation = nbt.m_128459_("taiga_infatuation");
			megumin_infatuation = nbt.m_128459_("megumin_infatuation");
			rem_infatuation = nbt.m_128459_("rem_infatuation");
			ram_infatuation = nbt.m_128459_("ram_infatuation");
			tohru_infatuation = nbt.m_128459_("tohru_infatuation");
			asuna_infatuation = nbt.m_128459_("asuna_infatuation");
			nezuko_infatuation = nbt.m_128459_("nezuko_infatuation");
			aqua_infatuation = nbt.m_128459_("aqua_infatuation");
			monika_infatuation = nbt.m_128459_("monika_infatuation");
			yuno_infatuation = nbt.m_128459_("yuno_infatuation");
			nami_infatuation = nbt.m_128459_("nami_infatuation");
			sayori_infatuation = nbt.m_128459_("sayori_infatuation");
			gui_close_button = nbt.m_128471_("gui_close_button");
			kaguya_infatuation = nbt.m_128459_("kaguya_infatuation");
			kaguya_skin = nbt.m_128459_("kaguya_skin");
			gui_waifu = nbt.m_128471_("gui_waifu");
			mystia_infatuation = nbt.m_128459_("mystia_infatuation");
			mystia_skin = nbt.m_128459_("mystia_skin");
			miku_infatuation = nbt.m_128459_("miku_infatuation");
			miku_skin = nbt.m_128459_("miku_skin");
			velvet_infatuation = nbt.m_128459_("velvet_infatuation");
			velvet_skin = nbt.m_128459_("velvet_skin");
			yuri_infatuation = nbt.m_128459_("yuri_infatuation");
			yuri_skin = nbt.m_128459_("yuri_skin");
			natsuki_infatuation = nbt.m_128459_("natsuki_infatuation");
			natsuki_skin = nbt.m_128459_("natsuki_skin");
			marin_infatuation = nbt.m_128459_("marin_infatuation");
			marin_skin = nbt.m_128459_("marin_skin");
			darkness_infatuation = nbt.m_128459_("darkness_infatuation");
			darkness_skin = nbt.m_128459_("darkness_skin");
			suu_infatuation = nbt.m_128459_("suu_infatuation");
			suu_skin = nbt.m_128459_("suu_skin");
			zelda_infatuation = nbt.m_128459_("zelda_infatuation");
			zelda_skin = nbt.m_128459_("zelda_skin");
			waifucraft_damage = nbt.m_128459_("waifucraft_damage");
			glados_infatuation = nbt.m_128459_("glados_infatuation");
			glados_skin = nbt.m_128459_("glados_skin");
			bowsette_infatuation = nbt.m_128459_("bowsette_infatuation");
			bowsette_skin = nbt.m_128459_("bowsette_skin");
			hex_maniac_infatuation = nbt.m_128459_("hex_maniac_infatuation");
			hex_maniac_skin = nbt.m_128459_("hex_maniac_skin");
		}
	}

	/**
	 * Carries a complete PlayerVariables snapshot from server to client. Every field is sent each
	 * time, not just the changed ones.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * The decoder builds a fresh PlayerVariables and fills it from the compound read off the
		 * buffer with m_130260_, mirroring what buffer() wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Used on the sending side by syncPlayerVariables. It holds a reference to the live
		 * instance rather than a snapshot.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The cast succeeds because writeNBT always returns the CompoundTag it built. m_130079_
		 * writes it to the packet.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Applies a received snapshot to the local player's stored values. The work is queued with
		 * enqueueWork so it runs in the context's scheduled task rather than directly in the
		 * network callback.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data. A copy of this message that arrives on the
				// server is marked handled without changing anything.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target is the capability of the player held in f_91074_ on the object
					// from Minecraft.m_91087_(). If that lookup is empty, the values go into a
					// throwaway instance and are discarded.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Fields are copied one by one into the existing instance instead of replacing
					// it, so the provider's LazyOptional keeps pointing at the same object.
					variables.current_waifu = message.data.current_waifu;
					variables.waifu_skin = message.data.waifu_skin;
					variables.book_waifu = message.data.book_waifu;
					variables.hinata_skin = message.data.hinata_skin;
					variables.selected_waifu = message.data.selected_waifu;
					variables.zerotwo_skin = message.data.zerotwo_skin;
					variables.taiga_skin = message.data.taiga_skin;
					variables.megumin_skin = message.data.megumin_skin;
					variables.rem_skin = message.data.rem_skin;
					variables.ram_skin = message.data.ram_skin;
					variables.tohru_skin = message.data.tohru_skin;
					variables.asuna_skin = message.data.asuna_skin;
					variables.nezuko_skin = message.data.nezuko_skin;
					variables.aqua_skin = message.data.aqua_skin;
					variables.monika_skin = message.data.monika_skin;
					variables.yuno_skin = message.data.yuno_skin;
					variables.nami_skin = message.data.nami_skin;
					variables.sayori_skin = message.data.sayori_skin;
					variables.selected_waifu_tamed = message.data.selected_waifu_tamed;
					variables.selected_waifu_infatuation = message.data.selected_waifu_infatuation;
					variables.hinata_infatuation = message.data.hinata_infatuation;
					variables.zerotwo_infatuation = message.data.zerotwo_infatuation;
					variables.taiga_infatuation = message.data.taiga_infatuation;
					variables.megumin_infatuation = message.data.megumin_infatuation;
					variables.rem_infatuation = message.data.rem_infatuation;
					variables.ram_infatuation = message.data.ram_infatuation;
					variables.tohru_infatuation = message.data.tohru_infatuation;
					variables.asuna_infatuation = message.data.asuna_infatuation;
					variables.nezuko_infatuation = message.data.nezuko_infatuation;
					variables.aqua_infatuation = message.data.aqua_infatuation;
					variables.monika_infatuation = message.data.monika_infatuation;
					variables.yuno_infatuation = message.data.yuno_infatuation;
					variables.nami_infatuation = message.data.nami_infatuation;
					variables.sayori_infatuation = message.data.sayori_infatuation;
					variables.gui_close_button = message.data.gui_close_button;
					variables.kaguya_infatuation = message.data.kaguya_infatuation;
					variables.kaguya_skin = message.data.kaguya_skin;
					variables.gui_waifu = message.data.gui_waifu;
					variables.mystia_infatuation = message.data.mystia_infatuation;
					variables.mystia_skin = message.data.mystia_skin;
					variables.miku_infatuation = message.data.miku_infatuation;
					variables.miku_skin = message.data.miku_skin;
					variables.velvet_infatuation = message.data.velvet_infatuation;
					variables.velvet_skin = message.data.velvet_skin;
					variables.yuri_infatuation = message.data.yuri_infatuation;
					variables.yuri_skin = message.data.yuri_skin;
					variables.natsuki_infatuation = message.data.natsuki_infatuation;
					variables.natsuki_skin = message.data.natsuki_skin;
					variables.marin_infatuation = message.data.marin_infatuation;
					variables.marin_skin = message.data.marin_skin;
					variables.darkness_infatuation = message.data.darkness_infatuation;
					variables.darkness_skin = message.data.darkness_skin;
					variables.suu_infatuation = message.data.suu_infatuation;
					variables.suu_skin = message.data.suu_skin;
					variables.zelda_infatuation = message.data.zelda_infatuation;
					variables.zelda_skin = message.data.zelda_skin;
					// Unlike clonePlayer, this copy takes waifucraft_damage unconditionally, so
					// the client always matches the server's current value.
					variables.waifucraft_damage = message.data.waifucraft_damage;
					variables.glados_infatuation = message.data.glados_infatuation;
					variables.glados_skin = message.data.glados_skin;
					variables.bowsette_infatuation = message.data.bowsette_infatuation;
					variables.bowsette_skin = message.data.bowsette_skin;
					variables.hex_maniac_infatuation = message.data.hex_maniac_infatuation;
					variables.hex_maniac_skin = message.data.hex_maniac_skin;
				}
			});
			// This is marked handled at once, outside the queued task, so it is set before the
			// field copying has run.
			context.setPacketHandled(true);
		}
	}
}
