/*
 * Runs ranged and mount waifus in a fresh level for each test. In the first test, two waifus
 * flagged for combat shoot at a nearby monster, and the test checks that their projectiles leave
 * particles and cause damage. In the second, the owner's click seats the player on a tamed horse
 * and his forward input moves her. Pressing SPACE then gives her upward motion. Clicking a tamed
 * dragon moves him to her, and SPACE makes her climb.
 */
package net.mcreator.waifucraft.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModKeyMappings;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Ranged waifus shoot their projectiles; mount waifus carry their owner, and SPACE acts. */
class RangedAndRidingTest {
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void newLevel() {
		// Each test gets a new level. The player is fetched after it, so he belongs to that level.
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
	}

	private <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
		return type.spawn(level, BlockPos.containing(x, 0, z), EntitySpawnReason.MOB_SUMMONED);
	}

	@Test
	void rangedWaifusSetToFightShootTheirProjectilesWhoseProceduresRunInFlightAndOnHit() {
		SnowGolemWaifuEntity golem = spawn(WaifucraftModEntities.SNOW_GOLEM_WAIFU.get(), 1, 0);
		AquaEntity aqua = spawn(WaifucraftModEntities.AQUA.get(), 1, 3);
		// A combat value of 1 in persistent data is what puts each waifu into fighting mode for
		// this test.
		golem.getPersistentData().putDouble("combat", 1);
		aqua.getPersistentData().putDouble("combat", 1);
		BenDrownedEntity monster = spawn(WaifucraftModEntities.BEN_DROWNED.get(), 7, 0);
		// 45 ticks give the waifus time to find the monster six blocks away, fire, and have their
		// projectiles land.
		StandInHost.get().tick(45);
		assertEquals(3, golem.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue());
		// These particles come from the projectiles' own procedures, one per waifu type.
		assertTrue(level.particles.contains(ParticleTypes.ITEM_SNOWBALL));
		assertTrue(level.particles.contains(ParticleTypes.FALLING_WATER));
		assertTrue(monster.getHealth() < monster.getMaxHealth());
	}

	@Test
	void herOwnersPlainClickSeatsHimOnAMountHeSteersAndSpaceMakesHerJumpOrTheDragonClimb() {
		// Stone under the horse's spawn gives her ground to stand and walk on. Flag 3 sends block
		// updates and notifies clients.
		level.setBlock(BlockPos.containing(1, -1, 0), Blocks.STONE.defaultBlockState(), 3);
		HorseWaifuEntity horse = spawn(WaifucraftModEntities.HORSE_WAIFU.get(), 1, 0);
		horse.tame(player);
		player.interactOn(horse, InteractionHand.MAIN_HAND);
		assertSame(horse, player.getVehicle());
		// A yaw of -90 faces positive X, and zza 1 is full forward input, so one tick moves the
		// horse along X to the asserted 1.8.
		player.setYRot(-90);
		player.zza = 1;
		StandInHost.get().tick(1);
		assertEquals(1.8, horse.getX(), 1.0E-6);
		// The key press and release alone set her vertical motion to 0.6, with no tick in between.
		WaifucraftModKeyMappings.SPACE.setDown(true);
		WaifucraftModKeyMappings.SPACE.setDown(false);
		assertEquals(0.6, horse.getDeltaMovement().y);
		EnderDragonWaifuEntity dragon = spawn(WaifucraftModEntities.ENDER_DRAGON_WAIFU.get(), 4, 0);
		dragon.tame(player);
		// Mounting the dragon takes the player off the horse, so the horse has no passenger left.
		player.interactOn(dragon, InteractionHand.MAIN_HAND);
		assertFalse(horse.isVehicle());
		WaifucraftModKeyMappings.SPACE.setDown(true);
		WaifucraftModKeyMappings.SPACE.setDown(false);
		assertEquals(0.4, dragon.getDeltaMovement().y);
	}
}
