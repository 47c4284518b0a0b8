package net.mcreator.waifucraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startFillsTheRegistriesAndRegistersTheSubscribers() {
		StandInHost host = StandInHost.get();
		assertTrue(WaifucraftModItems.TOTEM_AQUA.isBound());
		assertTrue(WaifucraftModMenus.MENU_UNTAMED.isBound());
		assertTrue(host.subscribers().contains(WaifucraftModVariables.class));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndNotBefore() {
		StandInHost host = StandInHost.get();
		AtomicInteger runs = new AtomicInteger();
		WaifucraftMod.queueServerWork(3, runs::incrementAndGet);
		host.tick(2);
		assertEquals(0, runs.get());
		host.tick(1);
		assertEquals(1, runs.get());
		host.tick(3);
		assertEquals(1, runs.get());
	}

	@Test
	void playerVariablesSurviveRespawnAndReachTheClientOnceMarkedDirty() {
		StandInHost host = StandInHost.get();
		host.newLevel();
		WaifucraftModVariables.PlayerVariables vars = host.player().getData(WaifucraftModVariables.PLAYER_VARIABLES);
		vars.level_aqua = 4;
		host.tick(1);
		assertEquals(0, host.clientPlayer().getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua);
		vars.markSyncDirty();
		host.tick(1);
		assertEquals(4, host.clientPlayer().getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua);
		ServerPlayer respawned = host.respawn();
		assertEquals(4, respawned.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua);
	}
}
