// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.loading.StandInHost;

/** The server's copy of a player: it opens menus and earns advancements. */
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
		this.server = level.getServer();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	/** The provider's menu becomes the open one, after the one open before is closed. */
	public OptionalInt openMenu(@Nullable MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
		return OptionalInt.of(containerCounter);
	}

	/**
	 * Opens the menu here, then on the client twin: its copy is made by the menu's type from the
	 * buffer the writer fills, and the screen registered for that type is shown.
	 */
	public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		OptionalInt id = openMenu(provider);
		if (id.isPresent() && StandInHost.clientTwinOf(this) instanceof LocalPlayer twin) {
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
			extraDataWriter.accept(buffer);
			twin.containerMenu = containerMenu.getType().create(id.getAsInt(), twin.getInventory(), buffer);
			containerMenu.setRemote(twin.containerMenu);
			containerMenu.broadcastChanges();
			Minecraft.getInstance().setScreen(MenuScreens.create(twin.containerMenu, twin.getInventory(), provider.getDisplayName()));
		}
		return id;
	}

	public OptionalInt openMenu(@Nullable MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buffer -> buffer.writeBlockPos(pos));
	}

	/** Closes the menu here and on the client twin, with its screen. */
	@Override
	public void closeContainer() {
		containerMenu.removed(this);
		super.closeContainer();
		if (StandInHost.clientTwinOf(this) instanceof LocalPlayer twin && twin.containerMenu != twin.inventoryMenu)
			twin.clientSideCloseContainer();
	}
}
