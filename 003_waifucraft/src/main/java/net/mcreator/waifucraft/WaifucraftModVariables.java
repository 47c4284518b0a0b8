/*
 * Keeps a per-player record of flags and numeric values as a Forge capability, saves it with the
 * player's data, carries it across player cloning, and mirrors the server copy onto the client.
 * The constructor registers the sync packet and a setup hook that registers the capability type;
 * after that the injected PLAYER_VARIABLES_CAPABILITY lets onAttachCapabilities attach a
 * PlayerVariablesProvider to each real player. The provider hands its single PlayerVariables to
 * PlayerVariablesStorage for saving and loading, and the same storage turns the record into a
 * compound tag for PlayerVariablesSyncMessage. Login, respawn and dimension changes push the whole
 * record to the owning client, whose handler copies it field by field into the local player's
 * instance. A field therefore only persists, survives cloning and reaches the client if it
 * appears, with the same key and type, in the storage write and read lists, the clone copy and the
 * client handler.
 */
package net.mcreator.waifucraft;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class WaifucraftModVariables {
	/**
	 * Runs once when the mod elements are built. The message is registered with its encoder,
	 * decoding constructor and handler so syncPlayerVariables can send it later. Capability
	 * registration waits for common setup through the mod event bus, because the capability field
	 * is only injected once the type is registered.
	 */
	public WaifucraftModVariables(WaifucraftModElements instance) {
		instance.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// Registers the type with its storage and with PlayerVariables::new as the
		// default-instance factory; getDefaultInstance in the provider uses that factory, so every
		// attached record starts with the field defaults declared in PlayerVariables.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Stays null until Forge injects it after the registration in init; every lookup in this class
	 * compares against it or calls through it, so attaching or syncing before injection would fail
	 * on null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Real players get the record under the key waifucraft:player_variables; FakePlayer
		// instances and all other entities get nothing, so their getCapability lookups come back
		// empty and the callers below fall back to a fresh PlayerVariables.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("waifucraft", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * One provider per player entity; it owns exactly one PlayerVariables, exposes it through the
	 * capability and writes it to or reads it from that player's saved data.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference binds PLAYER_VARIABLES_CAPABILITY when the provider is constructed,
		 * so the capability must already be injected; a null value here throws a
		 * NullPointerException at attach time. The instance itself is created on first resolve and
		 * then reused.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		/**
		 * Matched by reference against the injected capability; the side argument is ignored, so
		 * every side sees the same instance, and any other capability gets an empty optional.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Delegates to the registered storage, which builds one CompoundNBT; the optional is
			// never invalidated in this class, so orElseThrow would only fire if it were.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY,
					this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loads saved values into the existing instance instead of replacing it, so any
			// reference already handed out through getCapability sees the restored values.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY,
					this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Converts a PlayerVariables to and from one CompoundNBT; neither method uses the capability
	 * or side argument, which is why PlayerVariablesSyncMessage can pass null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each field is stored under a key equal to its name; boolean fields go through one
			// writer and double fields through another, and readNBT must read each key back with
			// the getter of the matching type.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74757_a("selected_waifu_tamed", instance.selected_waifu_tamed);
			nbt.func_74757_a("gui_close_button", instance.gui_close_button);
			nbt.func_74757_a("gui_waifu", instance.gui_waifu);
			nbt.func_74780_a("book_waifu", instance.book_waifu);
			nbt.func_74780_a("marin_skin", instance.marin_skin);
			nbt.func_74780_a("darkness_infatuation", instance.darkness_infatuation);
			nbt.func_74780_a("suu_infatuation", instance.suu_infatuation);
			nbt.func_74780_a("suu_skin", instance.suu_skin);
			nbt.func_74780_a("zelda_infatuation", instance.zelda_infatuation);
			nbt.func_74780_a("current_waifu", instance.current_waifu);
			nbt.func_74780_a("waifu_skin", instance.waifu_skin);
			nbt.func_74780_a("hinata_skin", instance.hinata_skin);
			nbt.func_74780_a("selected_waifu", instance.selected_waifu);
			nbt.func_74780_a("zerotwo_skin", instance.zerotwo_skin);
			nbt.func_74780_a("taiga_skin", instance.taiga_skin);
			nbt.func_74780_a("megumin_skin", instance.megumin_skin);
			nbt.func_74780_a("rem_skin", instance.rem_skin);
			nbt.func_74780_a("ram_skin", instance.ram_skin);
			nbt.func_74780_a("tohru_skin", instance.tohru_skin);
			nbt.func_74780_a("asuna_skin", instance.asuna_skin);
			nbt.func_74780_a("nezuko_skin", instance.nezuko_skin);
			nbt.func_74780_a("aqua_skin", instance.aqua_skin);
			nbt.func_74780_a("monika_skin", instance.monika_skin);
			nbt.func_74780_a("yuno_skin", instance.yuno_skin);
			nbt.func_74780_a("nami_skin", instance.nami_skin);
			nbt.func_74780_a("sayori_skin", instance.sayori_skin);
			nbt.func_74780_a("selected_waifu_infatuation", instance.selected_waifu_infatuation);
			nbt.func_74780_a("hinata_infatuation", instance.hinata_infatuation);
			nbt.func_74780_a("zerotwo_infatuation", instance.zerotwo_infatuation);
			nbt.func_74780_a("taiga_infatuation", instance.taiga_infatuation);
			nbt.func_74780_a("megumin_infatuation", instance.megumin_infatuation);
			nbt.func_74780_a("rem_infatuation", instance.rem_infatuation);
			nbt.func_74780_a("ram_infatuation", instance.ram_infatuation);
			nbt.func_74780_a("tohru_infatuation", instance.tohru_infatuation);
			nbt.func_74780_a("asuna_infatuation", instance.asuna_infatuation);
			nbt.func_74780_a("nezuko_infatuation", instance.nezuko_infatuation);
			nbt.func_74780_a("aqua_infatuation", instance.aqua_infatuation);
			nbt.func_74780_a("monika_infatuation", instance.monika_infatuation);
			nbt.func_74780_a("yuno_infatuation", instance.yuno_infatuation);
			nbt.func_74780_a("nami_infatuation", instance.nami_infatuation);
			nbt.func_74780_a("sayori_infatuation", instance.sayori_infatuation);
			nbt.func_74780_a("kaguya_infatuation", instance.kaguya_infatuation);
			nbt.func_74780_a("kaguya_skin", instance.kaguya_skin);
			nbt.func_74780_a("mystia_infatuation", instance.mystia_infatuation);
			nbt.func_74780_a("mystia_skin", instance.mystia_skin);
			nbt.func_74780_a("miku_infatuation", instance.miku_infatuation);
			nbt.func_74780_a("miku_skin", instance.miku_skin);
			nbt.func_74780_a("velvet_infatuation", instance.velvet_infatuation);
			nbt.func_74780_a("velvet_skin", instance.velvet_skin);
			nbt.func_74780_a("yuri_infatuation", instance.yuri_infatuation);
			nbt.func_74780_a("yuri_skin", instance.yuri_skin);
			nbt.func_74780_a("natsuki_infatuation", instance.natsuki_infatuation);
			nbt.func_74780_a("natsuki_skin", instance.natsuki_skin);
			nbt.func_74780_a("marin_infatuation", instance.marin_infatuation);
			nbt.func_74780_a("darkness_skin", instance.darkness_skin);
			nbt.func_74780_a("zelda_skin", instance.zelda_skin);
			// Saved like every other field, but clonePlayer carries this value over only when the
			// clone is not caused by a death.
			nbt.func_74780_a("waifucraft_damage", instance.waifucraft_damage);
			nbt.func_74780_a("glados_infatuation", instance.glados_infatuation);
			nbt.func_74780_a("glados_skin", instance.glados_skin);
			nbt.func_74780_a("bowsette_infatuation", instance.bowsette_infatuation);
			nbt.func_74780_a("bowsette_skin", instance.bowsette_skin);
			nbt.func_74780_a("hex_maniac_infatuation", instance.hex_maniac_infatuation);
			nbt.func_74780_a("hex_maniac_skin", instance.hex_maniac_skin);
			nbt.func_74780_a("power_infatuation", instance.power_infatuation);
			nbt.func_74780_a("power_skin", instance.power_skin);
			nbt.func_74780_a("makima_infatuation", instance.makima_infatuation);
			nbt.func_74780_a("makima_skin", instance.makima_skin);
			nbt.func_74780_a("toga_infatuation", instance.toga_infatuation);
			nbt.func_74780_a("toga_skin", instance.toga_skin);
			nbt.func_74780_a("ochaco_infatuation", instance.ochaco_infatuation);
			nbt.func_74780_a("ochaco_skin", instance.ochaco_skin);
			// Written last, but entries are looked up by key, so their order in the tag does not
			// matter; only the key names must match those in readNBT.
			nbt.func_74757_a("waifu_fighting", instance.waifu_fighting);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT nbt) {
			// The cast assumes the tag was produced by writeNBT; any other INBT type throws a
			// ClassCastException here.
			CompoundNBT tag = (CompoundNBT) nbt;
			// Values are assigned in place on the given instance, so a field left out of this list
			// keeps whatever value the instance already holds.
			instance.selected_waifu_tamed = tag.func_74767_n("selected_waifu_tamed");
			instance.gui_close_button = tag.func_74767_n("gui_close_button");
			instance.gui_waifu = tag.func_74767_n("gui_waifu");
			instance.book_waifu = tag.func_74769_h("book_waifu");
			instance.marin_skin = tag.func_74769_h("marin_skin");
			instance.darkness_infatuation = tag.func_74769_h("darkness_infatuation");
			instance.suu_infatuation = tag.func_74769_h("suu_infatuation");
			instance.suu_skin = tag.func_74769_h("suu_skin");
			instance.zelda_infatuation = tag.func_74769_h("zelda_infatuation");
			instance.current_waifu = tag.func_74769_h("current_waifu");
			instance.waifu_skin = tag.func_74769_h("waifu_skin");
			instance.hinata_skin = tag.func_74769_h("hinata_skin");
			instance.selected_waifu = tag.func_74769_h("selected_waifu");
			instance.zerotwo_skin = tag.func_74769_h("zerotwo_skin");
			instance.taiga_skin = tag.func_74769_h("taiga_skin");
			instance.megumin_skin = tag.func_74769_h("megumin_skin");
			instance.rem_skin = tag.func_74769_h("rem_skin");
			instance.ram_skin = tag.func_74769_h("ram_skin");
			instance.tohru_skin = tag.func_74769_h("tohru_skin");
			instance.asuna_skin = tag.func_74769_h("asuna_skin");
			instance.nezuko_skin = tag.func_74769_h("nezuko_skin");
			instance.aqua_skin = tag.func_74769_h("aqua_skin");
			instance.monika_skin = tag.func_74769_h("monika_skin");
			instance.yuno_skin = tag.func_74769_h("yuno_skin");
			instance.nami_skin = tag.func_74769_h("nami_skin");
			instance.sayori_skin = tag.func_74769_h("sayori_skin");
			instance.selected_waifu_infatuation = tag.func_74769_h("selected_waifu_infatuation");
			instance.hinata_infatuation = tag.func_74769_h("hinata_infatuation");
			instance.zerotwo_infatuation = tag.func_74769_h("zerotwo_infatuation");
			instance.taiga_infatuation = tag.func_74769_h("taiga_infatuation");
			instance.megumin_infatuation = tag.func_74769_h("megumin_infatuation");
			instance.rem_infatuation = tag.func_74769_h("rem_infatuation");
			instance.ram_infatuation = tag.func_74769_h("ram_infatuation");
			instance.tohru_infatuation = tag.func_74769_h("tohru_infatuation");
			instance.asuna_infatuation = tag.func_74769_h("asuna_infatuation");
			instance.nezuko_infatuation = tag.func_74769_h("nezuko_infatuation");
			instance.aqua_infatuation = tag.func_74769_h("aqua_infatuation");
			instance.monika_infatuation = tag.func_74769_h("monika_infatuation");
			instance.yuno_infatuation = tag.func_74769_h("yuno_infatuation");
			instance.nami_infatuation = tag.func_74769_h("nami_infatuation");
			instance.sayori_infatuation = tag.func_74769_h("sayori_infatuation");
			instance.kaguya_infatuation = tag.func_74769_h("kaguya_infatuation");
			instance.kaguya_skin = tag.func_74769_h("kaguya_skin");
			instance.mystia_infatuation = tag.func_74769_h("mystia_infatuation");
			instance.mystia_skin = tag.func_74769_h("mystia_skin");
			instance.miku_infatuation = tag.func_74769_h("miku_infatuation");
			instance.miku_skin = tag.func_74769_h("miku_skin");
			instance.velvet_infatuation = tag.func_74769_h("velvet_infatuation");
			instance.velvet_skin = tag.func_74769_h("velvet_skin");
			instance.yuri_infatuation = tag.func_74769_h("yuri_infatuation");
			instance.yuri_skin = tag.func_74769_h("yuri_skin");
			instance.natsuki_infatuation = tag.func_74769_h("natsuki_infatuation");
			instance.natsuki_skin = tag.func_74769_h("natsuki_skin");
			instance.marin_infatuation = tag.func_74769_h("marin_infatuation");
			instance.darkness_skin = tag.func_74769_h("darkness_skin");
			instance.zelda_skin = tag.func_74769_h("zelda_skin");
			instance.waifucraft_damage = tag.func_74769_h("waifucraft_damage");
			instance.glados_infatuation = tag.func_74769_h("glados_infatuation");
			instance.glados_skin = tag.func_74769_h("glados_skin");
			instance.bowsette_infatuation = tag.func_74769_h("bowsette_infatuation");
			instance.bowsette_skin = tag.func_74769_h("bowsette_skin");
			instance.hex_maniac_infatuation = tag.func_74769_h("hex_maniac_infatuation");
			instance.hex_maniac_skin = tag.func_74769_h("hex_maniac_skin");
			instance.power_infatuation = tag.func_74769_h("power_infatuation");
			instance.power_skin = tag.func_74769_h("power_skin");
			instance.makima_infatuation = tag.func_74769_h("makima_infatuation");
			instance.makima_skin = tag.func_74769_h("makima_skin");
			instance.toga_infatuation = tag.func_74769_h("toga_infatuation");
			instance.toga_skin = tag.func_74769_h("toga_skin");
			instance.ochaco_infatuation = tag.func_74769_h("ochaco_infatuation");
			instance.ochaco_skin = tag.func_74769_h("ochaco_skin");
			instance.waifu_fighting = tag.func_74767_n("waifu_fighting");
		}
	}

	/**
	 * Plain mutable holder with public fields that the rest of the mod reads and writes directly;
	 * the flags default to false except waifu_fighting, and all numeric values start at 0.
	 */
	public static class PlayerVariables {
		public boolean selected_waifu_tamed = false;
		public boolean gui_close_button = false;
		public boolean gui_waifu = false;
		public double book_waifu = 0;
		public double marin_skin = 0;
		public double darkness_infatuation = 0;
		public double suu_infatuation = 0;
		public double suu_skin = 0;
		public double zelda_infatuation = 0;
		public double current_waifu = 0;
		public double waifu_skin = 0;
		public double hinata_skin = 0;
		public double selected_waifu = 0;
		public double zerotwo_skin = 0;
		public double taiga_skin = 0;
		public double megumin_skin = 0;
		public double rem_skin = 0;
		public double ram_skin = 0;
		public double tohru_skin = 0;
		public double asuna_skin = 0;
		public double nezuko_skin = 0;
		public double aqua_skin = 0;
		public double monika_skin = 0;
		public double yuno_skin = 0;
		public double nami_skin = 0;
		public double sayori_skin = 0;
		public double selected_waifu_infatuation = 0;
		public double hinata_infatuation = 0;
		public double zerotwo_infatuation = 0;
		public double taiga_infatuation = 0;
		public double megumin_infatuation = 0;
		public double rem_infatuation = 0;
		public double ram_infatuation = 0;
		public double tohru_infatuation = 0;
		public double asuna_infatuation = 0;
		public double nezuko_infatuation = 0;
		public double aqua_infatuation = 0;
		public double monika_infatuation = 0;
		public double yuno_infatuation = 0;
		public double nami_infatuation = 0;
		public double sayori_infatuation = 0;
		public double kaguya_infatuation = 0;
		public double kaguya_skin = 0;
		public double mystia_infatuation = 0;
		public double mystia_skin = 0;
		public double miku_infatuation = 0;
		public double miku_skin = 0;
		public double velvet_infatuation = 0;
		public double velvet_skin = 0;
		public double yuri_infatuation = 0;
		public double yuri_skin = 0;
		public double natsuki_infatuation = 0;
		public double natsuki_skin = 0;
		public double marin_infatuation = 0;
		public double darkness_skin = 0;
		public double zelda_skin = 0;
		public double waifucraft_damage = 0;
		public double glados_infatuation = 0;
		public double glados_skin = 0;
		public double bowsette_infatuation = 0;
		public double bowsette_skin = 0;
		public double hex_maniac_infatuation = 0;
		public double hex_maniac_skin = 0;
		public double power_infatuation = 0;
		public double power_skin = 0;
		public double makima_infatuation = 0;
		public double makima_skin = 0;
		public double toga_infatuation = 0;
		public double toga_skin = 0;
		public double ochaco_infatuation = 0;
		public double ochaco_skin = 0;
		/**
		 * The one field whose default is true, so a freshly built record, including the fallback
		 * objects created with new PlayerVariables(), reports it set.
		 */
		public boolean waifu_fighting = true;

		/**
		 * Sends this object's state to the client that owns the given entity; for any entity that
		 * is not a ServerPlayerEntity the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// PacketDistributor.PLAYER targets only that one player's connection, so other players
			// never receive this record.
			if (entity instanceof ServerPlayerEntity)
				WaifucraftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Sending happens only when the world check passes; the orElse fallback means a player without
	 * the capability is sent the default values.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables original = ((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			// Pushes the full record so the client copy matches the server copy right after login.
			original.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Resends after a respawn so the client matches the record held by the new player entity.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables original = ((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			original.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * The same send after a dimension change, so the client copy does not drift from the server
	 * copy.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables original = ((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			original.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Fires when a player entity is replaced by a new one, on death or otherwise; the new entity's
	 * record starts from defaults, so anything worth keeping must be copied here.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either entity lacks the capability, the fallback object is read from or written to
		// and then dropped, so nothing is carried over.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables()));
		// Copies field by field instead of sharing the object, so the old and new entities never
		// hold the same PlayerVariables.
		clone.selected_waifu_tamed = original.selected_waifu_tamed;
		clone.gui_close_button = original.gui_close_button;
		clone.gui_waifu = original.gui_waifu;
		clone.book_waifu = original.book_waifu;
		clone.marin_skin = original.marin_skin;
		clone.darkness_infatuation = original.darkness_infatuation;
		clone.suu_infatuation = original.suu_infatuation;
		clone.suu_skin = original.suu_skin;
		clone.zelda_infatuation = original.zelda_infatuation;
		clone.current_waifu = original.current_waifu;
		clone.waifu_skin = original.waifu_skin;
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
		clone.kaguya_infatuation = original.kaguya_infatuation;
		clone.kaguya_skin = original.kaguya_skin;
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
		clone.darkness_skin = original.darkness_skin;
		clone.zelda_skin = original.zelda_skin;
		clone.glados_infatuation = original.glados_infatuation;
		clone.glados_skin = original.glados_skin;
		clone.bowsette_infatuation = original.bowsette_infatuation;
		clone.bowsette_skin = original.bowsette_skin;
		clone.hex_maniac_infatuation = original.hex_maniac_infatuation;
		clone.hex_maniac_skin = original.hex_maniac_skin;
		clone.power_infatuation = original.power_infatuation;
		clone.power_skin = original.power_skin;
		clone.makima_infatuation = original.makima_infatuation;
		clone.makima_skin = original.makima_skin;
		clone.toga_infatuation = original.toga_infatuation;
		clone.toga_skin = original.toga_skin;
		clone.ochaco_infatuation = original.ochaco_infatuation;
		clone.ochaco_skin = original.ochaco_skin;
		clone.waifu_fighting = original.waifu_fighting;
		// After a death the new entity keeps its default of 0 here; every other field, including
		// waifu_fighting, survives both kinds of clone.
		if (!event.isWasDeath()) {
			clone.waifucraft_damage = original.waifucraft_damage;
		}
	}

	/**
	 * Carries a whole PlayerVariables from server to client as a single compound tag built by
	 * PlayerVariablesStorage.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Decoding side: a fresh record is filled from the tag read out of the buffer, and the
			// receiver's own capability stays untouched until handler copies into it.
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * Sending side: keeps a reference to the given record rather than a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encodes through writeNBT, which always returns a CompoundNBT, so the cast holds;
			// null capability and side are accepted because the storage ignores both.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the main thread instead of running on the network thread
			// that decoded the packet.
			context.enqueueWork(() -> {
				// Only the client applies the data; a message received on the server has no
				// effect.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Values go into the local player's existing capability instance, so code
					// already holding that instance sees them; if the player has no capability the
					// copy lands in a throwaway object.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.selected_waifu_tamed = message.data.selected_waifu_tamed;
					variables.gui_close_button = message.data.gui_close_button;
					variables.gui_waifu = message.data.gui_waifu;
					variables.book_waifu = message.data.book_waifu;
					variables.marin_skin = message.data.marin_skin;
					variables.darkness_infatuation = message.data.darkness_infatuation;
					variables.suu_infatuation = message.data.suu_infatuation;
					variables.suu_skin = message.data.suu_skin;
					variables.zelda_infatuation = message.data.zelda_infatuation;
					variables.current_waifu = message.data.current_waifu;
					variables.waifu_skin = message.data.waifu_skin;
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
					variables.kaguya_infatuation = message.data.kaguya_infatuation;
					variables.kaguya_skin = message.data.kaguya_skin;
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
					variables.darkness_skin = message.data.darkness_skin;
					variables.zelda_skin = message.data.zelda_skin;
					// Unlike clonePlayer, the client always takes this value from the server,
					// after a death as well.
					variables.waifucraft_damage = message.data.waifucraft_damage;
					variables.glados_infatuation = message.data.glados_infatuation;
					variables.glados_skin = message.data.glados_skin;
					variables.bowsette_infatuation = message.data.bowsette_infatuation;
					variables.bowsette_skin = message.data.bowsette_skin;
					variables.hex_maniac_infatuation = message.data.hex_maniac_infatuation;
					variables.hex_maniac_skin = message.data.hex_maniac_skin;
					variables.power_infatuation = message.data.power_infatuation;
					variables.power_skin = message.data.power_skin;
					variables.makima_infatuation = message.data.makima_infatuation;
					variables.makima_skin = message.data.makima_skin;
					variables.toga_infatuation = message.data.toga_infatuation;
					variables.toga_skin = message.data.toga_skin;
					variables.ochaco_infatuation = message.data.ochaco_infatuation;
					variables.ochaco_skin = message.data.ochaco_skin;
					variables.waifu_fighting = message.data.waifu_fighting;
				}
			});
			// Marked handled immediately, outside the queued work, before the copy has run.
			context.setPacketHandled(true);
		}
	}
}
