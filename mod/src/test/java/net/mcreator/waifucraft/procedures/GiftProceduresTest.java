/*
 * Checks how gift procedures change the player's per-waifu level. Each test starts a fresh level
 * with Saber spawned nearby. The give helper sets Saber's level, puts two of an item in the
 * player's hand, calls her gift procedure directly and returns her new level. The held stack is
 * kept so the tests can see whether the gift was taken. Further tests run Bowsette's and Sayori's
 * procedures directly, and Zelda's through a click.
 */
package net.mcreator.waifucraft.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModSounds;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A gift held out to a waifu moves the giver's level for her, within its bounds. */
class GiftProceduresTest {
	private ServerLevel level;
	private ServerPlayer player;
	private SaberEntity saber;
	/**
	 * Kept from the last give call, so a test can check its count after the procedure has run.
	 */
	private ItemStack held;

	@BeforeEach
	void meetSaber() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
		saber = WaifucraftModEntities.SABER.get().spawn(level, BlockPos.containing(2, 0, 0), MobSpawnType.MOB_SUMMONED);
	}

	private WaifucraftModVariables.PlayerVariables vars() {
		return player.getData(WaifucraftModVariables.PLAYER_VARIABLES);
	}

	/** Gives two of the item at the given level and returns her level afterwards. */
	private double give(ItemLike item, double from) {
		vars().level_saber = from;
		held = new ItemStack(item, 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		// The procedure is called directly, so no click handling or SELECTED effect is involved.
		SaberGiftProcedure.execute(level, saber, player);
		return vars().level_saber;
	}

	private String lastMessage() {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	@Test
	void aDislikedGiftIsKeptAndLowersHerLevelButNeverBelowZeroOrBelowTamed() {
		// A disliked gift lowers 5 to 4 and is not taken, since the count stays at 2.
		assertEquals(4, give(WaifucraftModItems.INEDIBLE_SLOP.get(), 5));
		assertEquals(2, held.getCount());
		// At 0 the level stays at 0, and at 3 it stays at 3; the test name calls 3 the tamed
		// floor.
		assertEquals(0, give(WaifucraftModItems.INEDIBLE_SLOP.get(), 0));
		assertEquals(3, give(WaifucraftModItems.INEDIBLE_SLOP.get(), 3));
	}

	@Test
	void aNeutralGiftIsTakenWithoutChange() {
		// A neutral gift leaves level 5 as it is but still takes one item, so the count drops from
		// 2 to 1.
		assertEquals(5, give(Items.EMERALD, 5));
		assertEquals(1, held.getCount());
	}

	@Test
	void atNineSheWaitsForARingAndSuperGiftsStopAtNine() {
		// At 9 a cookie changes nothing and is not taken; instead she says she is ready for a
		// ring.
		assertEquals(9, give(Items.COOKIE, 9));
		assertEquals(2, held.getCount());
		assertEquals("She is ready to accept a ring!", lastMessage());
		// A golden bouquet raises 2 to 5, which is three levels, but from 8 it stops at 9.
		assertEquals(9, give(WaifucraftModItems.GOLDEN_BOUQUET.get(), 8));
		assertEquals(5, give(WaifucraftModItems.GOLDEN_BOUQUET.get(), 2));
	}

	@Test
	void bowsettesGiftRaisesHerLevelOnceAndThenFindsTheHandEmpty() {
		BowsetteEntity bowsette = WaifucraftModEntities.BOWSETTE.get().spawn(level, BlockPos.containing(0, 0, 2), MobSpawnType.MOB_SUMMONED);
		vars().level_bowsette = 2;
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RED_MUSHROOM));
		// A red mushroom raises level_bowsette from 2 to 3 and uses up the single item in the
		// hand.
		BowsetteGiftProcedure.execute(level, bowsette, player);
		assertEquals(3, vars().level_bowsette);
		assertTrue(player.getMainHandItem().isEmpty());
		// The second call finds the hand empty, sends a message and leaves the level at 3.
		BowsetteGiftProcedure.execute(level, bowsette, player);
		assertEquals("Gift slot empty", lastMessage());
		assertEquals(3, vars().level_bowsette);
	}

	@Test
	void superGiftsAreTakenAndATamedWaifuNeverFallsBelowThree() {
		ZeldaEntity zelda = WaifucraftModEntities.ZELDA.get().spawn(level, BlockPos.containing(0, 0, 2), MobSpawnType.MOB_SUMMONED);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.GOLDEN_BOUQUET.get()));
		// A golden bouquet given by click takes Zelda from 0 to 3 and tames her in the same click.
		player.interactOn(zelda, InteractionHand.MAIN_HAND);
		assertEquals(3, vars().level_zelda);
		assertTrue(zelda.isOwnedBy(player));
		zelda.removeEffect(WaifucraftModMobEffects.SELECTED);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SLIME_BALL));
		// After SELECTED is removed, a slime ball does not lower the tamed Zelda below 3.
		player.interactOn(zelda, InteractionHand.MAIN_HAND);
		assertEquals(3, vars().level_zelda);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// An empty-handed click on her owner's Zelda must not remove her from the world.
		player.interactOn(zelda, InteractionHand.MAIN_HAND);
		assertFalse(zelda.isRemoved());
		SayoriEntity sayori = WaifucraftModEntities.SAYORI.get().spawn(level, BlockPos.containing(0, 0, -2), MobSpawnType.MOB_SUMMONED);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.LEAD));
		// A lead handed to Sayori makes her procedure play the jumpscare sound.
		SayoriGiftProcedure.execute(level, sayori, player);
		assertTrue(level.sounds.contains(WaifucraftModSounds.JUMPSCARE.get()));
	}
}
