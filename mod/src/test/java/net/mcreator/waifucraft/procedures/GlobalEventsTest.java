/*
 * Checks how the mod answers deaths, hits and right-clicks on its waifu mobs. Each test spawns
 * mobs in the level newLevel returns before it, sets held items or owners, and fires the event
 * with interactOn, hurtServer or doHurtTarget. It then reads back health, effects, the removed
 * flag or nearby entities.
 */
package net.mcreator.waifucraft.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifucraft.entity.BeeWaifuEntity;
import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.entity.KomiEntity;
import net.mcreator.waifucraft.entity.QueenBeeWaifuEntity;
import net.mcreator.waifucraft.entity.TaigaEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game's death, damage and right-click events. */
class GlobalEventsTest {
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void newLevel() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
	}

	/**
	 * Summons one mob at block (1, 0, 0) with reason MOB_SUMMONED, typed as T.
	 */
	private <T extends Entity> T spawn(EntityType<T> type) {
		return type.spawn(level, BlockPos.containing(1, 0, 0), EntitySpawnReason.MOB_SUMMONED);
	}

	/**
	 * Generic damage whose source entity is attacker; the tests vary only this attacker, to tell
	 * the owner's hits from a stranger's.
	 */
	private DamageSource hitBy(Entity attacker) {
		return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getOrThrow(DamageTypes.GENERIC), attacker);
	}

	@Test
	void aOneUpMushroomSavesHerFromADeadlyHitOnce() {
		KomiEntity komi = spawn(WaifucraftModEntities.KOMI.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.ONE_UP_MUSHROOM.get()));
		// Right-clicking with the mushroom in the main hand arms the single save that the
		// 200-point hit below must spend.
		player.interactOn(komi, InteractionHand.MAIN_HAND);
		komi.hurtServer(level, hitBy(player), 200);
		assertTrue(komi.isAlive());
		assertEquals(4, komi.getHealth());
		assertFalse(komi.hasEffect(WaifucraftModMobEffects.UNDYING));
		assertTrue(komi.hasEffect(MobEffects.REGENERATION));
		// The save is spent and UNDYING is gone, so the same 200 damage must now kill her.
		komi.hurtServer(level, hitBy(player), 200);
		assertFalse(komi.isAlive());
	}

	@Test
	void neitherTheOwnerNorHisPetsHurtHisWaifuButAStrangerDoes() {
		CynthiaEntity cynthia = spawn(WaifucraftModEntities.CYNTHIA.get());
		TaigaEntity taiga = spawn(WaifucraftModEntities.TAIGA.get());
		cynthia.tame(player);
		taiga.tame(player);
		// Sampled after taming, so the check below covers only the owner's 5-point hit and Taiga's
		// attack.
		float health = cynthia.getHealth();
		cynthia.hurtServer(level, hitBy(player), 5);
		taiga.doHurtTarget(level, cynthia);
		assertEquals(health, cynthia.getHealth());
		// A second player put into the level who owns neither mob; his 5 points must land
		// unreduced, leaving health - 5.
		ServerPlayer stranger = new ServerPlayer(level);
		level.addFreshEntity(stranger);
		cynthia.hurtServer(level, hitBy(stranger), 5);
		assertEquals(health - 5, cynthia.getHealth());
	}

	@Test
	void theSuperCrownMakesABeeWaifuThePlayersQueen() {
		BeeWaifuEntity bee = spawn(WaifucraftModEntities.BEE_WAIFU.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.SUPER_CROWN_HELMET.get()));
		// The crown must be used up and must swap the mob: the bee removed, the hand empty, and
		// one player-owned queen within 4 blocks of the player.
		player.interactOn(bee, InteractionHand.MAIN_HAND);
		assertTrue(bee.isRemoved());
		assertEquals(1, level.getEntitiesOfClass(QueenBeeWaifuEntity.class, player.getBoundingBox().inflate(4), e -> e.isOwnedBy(player)).size());
		assertTrue(player.getMainHandItem().isEmpty());
	}
}
