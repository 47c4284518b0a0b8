/*
 * Checks three things on the host that StandInHost.get() starts: registration and common setup
 * have run, queued server work waits its ticks, and player variables sync to the client copy and
 * carry over a respawn.
 */
package net.mcreator.waifucraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startFillsTheRegistriesAndCommonSetupMakesTheFlowersCompostable() {
		// get() starts the host; the assertions below read only what its start-up has filled.
		StandInHost.get();
		assertTrue(WaifucraftModItems.TOTEM_AQUA.isBound());
		assertTrue(WaifucraftModMenus.MENU_UNTAMED.isBound());
		// A 0.5 compost chance for SILENT_PRINCESS shows that common setup has run, not just
		// registration.
		assertEquals(0.5f, ComposterBlock.COMPOSTABLES.get(WaifucraftModItems.SILENT_PRINCESS.get()));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndNotBefore() {
		StandInHost host = StandInHost.get();
		AtomicInteger runs = new AtomicInteger();
		// Queued for 3 ticks: after 2 ticks nothing has run, and the third tick runs it exactly
		// once.
		WaifucraftMod.queueServerWork(3, runs::incrementAndGet);
		host.tick(2);
		assertEquals(0, runs.get());
		host.tick(1);
		assertEquals(1, runs.get());
	}

	@Test
	void playerVariablesReachTheClientOnceMarkedDirtyAndSurviveRespawn() {
		StandInHost host = StandInHost.get();
		// A new level first, so other tests' variable values do not leak into this one.
		host.newLevel();
		WaifucraftModVariables.PlayerVariables vars = host.player().getData(WaifucraftModVariables.PLAYER_VARIABLES);
		vars.level_aqua = 4;
		// The client copy changes only after the variables are marked dirty and a tick passes.
		vars.markSyncDirty();
		host.tick(1);
		assertEquals(4, host.clientPlayer().getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua);
		// respawn returns a new ServerPlayer; its level_aqua still being 4 shows the attachment is
		// copied over.
		ServerPlayer respawned = host.respawn();
		assertEquals(4, respawned.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_aqua);
	}
}
