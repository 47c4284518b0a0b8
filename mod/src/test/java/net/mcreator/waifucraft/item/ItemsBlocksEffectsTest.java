/*
 * Exercises mod items, blocks and effects through a shared host, starting a new level each time
 * the holding helper is called. holding puts a stack in the player's main hand. found lists
 * entities of a class within a box around the origin, and use triggers a main-hand use. Each test
 * then ticks the host and checks the outcome: songs and cooldowns, a totem placing its waifu,
 * dango stages, a grenade's owner, the dance effect's timer, and blocks that react to the player.
 */
package net.mcreator.waifucraft.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.waifucraft.entity.GrenadeProjectileEntity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

class ItemsBlocksEffectsTest {
	private final StandInHost host = StandInHost.get();

	/**
	 * This resets the level, so each test must call it before touching the world.
	 */
	private ServerPlayer holding(ItemLike item, int count) {
		host.newLevel();
		host.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		return host.player();
	}

	private <T extends Entity> List<T> found(Class<T> type) {
		// The box reaches up to y 90 so it covers entities placed around y 64 as well as those
		// near the origin.
		return host.level().getEntitiesOfClass(type, new AABB(-20, -20, -20, 20, 90, 20), e -> true);
	}

	private void use(ServerPlayer player) {
		player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	@Test
	void theOcarinaPlaysItsSongAndKeepsThatSongsCooldown() {
		ServerPlayer player = holding(WaifucraftModItems.OCARINA.get(), 1);
		// The song value of 1 is stored in the stack's custom data, where the ocarina reads which
		// song to play.
		CustomData.update(DataComponents.CUSTOM_DATA, player.getMainHandItem(), tag -> tag.putDouble("song", 1));
		use(player);
		assertTrue(host.level().sounds.stream().anyMatch(s -> s.location().getPath().equals("song_hinata")));
		// The cooldown is checked on OCARINA_OF_TIME, not on the OCARINA that was used.
		assertTrue(player.getCooldowns().isOnCooldown(WaifucraftModItems.OCARINA_OF_TIME.get()));
	}

	@Test
	void totemBringsItsWaifuWhenUsedOnABlock() {
		ServerPlayer player = holding(WaifucraftModItems.TOTEM_HINATA.get(), 1);
		BlockPos pos = new BlockPos(2, 63, 2);
		host.level().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		// The click hits the top face of stone at y 63, so Hinata is expected on the block above,
		// at (2, 64, 2), and the totem is used up.
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(2.5, 64, 2.5), Direction.UP, pos, false)));
		assertEquals(new BlockPos(2, 64, 2), found(HinataEntity.class).get(0).blockPosition());
		assertTrue(player.getMainHandItem().isEmpty());
	}

	@Test
	void eatenDangoLeavesItsNextStageAndAFinishedKatanaSwingGoesOnCooldown() {
		ServerPlayer player = holding(WaifucraftModItems.DANGO.get(), 1);
		use(player);
		// Eating is still in progress after 31 ticks; the 32nd tick finishes it and swaps in the
		// second dango stage.
		host.tick(31);
		assertSame(WaifucraftModItems.DANGO.get(), player.getMainHandItem().getItem());
		host.tick(1);
		assertSame(WaifucraftModItems.DANGO_STAGE_2.get(), player.getMainHandItem().getItem());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.WOODEN_KATANA.get()));
		use(player);
		// The cooldown starts only once the swing has finished, and 20 ticks are enough for that.
		host.tick(20);
		assertTrue(player.getCooldowns().isOnCooldown(WaifucraftModItems.WOODEN_KATANA.get()));
	}

	@Test
	void thrownGrenadeIsAProjectileOfItsThrower() {
		ServerPlayer player = holding(WaifucraftModItems.GRENADE.get(), 2);
		use(player);
		assertSame(player, found(GrenadeProjectileEntity.class).get(0).getOwner());
		// Throwing uses one grenade out of two, so one is left in the hand.
		assertEquals(1, player.getMainHandItem().getCount());
	}

	@Test
	void danceSpinsEachTickAndItsEndResetsTheTimerWhenItExpiresAndWhenItIsRemoved() {
		// An AIR stack with count 0 leaves the main hand empty.
		ServerPlayer player = holding(Items.AIR, 0);
		player.addEffect(new MobEffectInstance(WaifucraftModMobEffects.DANCE, 3));
		host.tick(1);
		// One tick of dance turns the player by 15 degrees and counts the timer up to 1.
		assertEquals(15, player.getYRot());
		assertEquals(1, player.getPersistentData().getDouble("dance_timer"));
		host.tick(2);
		// A 3-tick effect has run out after two more ticks, and its end sets the timer back to 0.
		assertFalse(player.hasEffect(WaifucraftModMobEffects.DANCE));
		assertEquals(0, player.getPersistentData().getDouble("dance_timer"));
		player.addEffect(new MobEffectInstance(WaifucraftModMobEffects.DANCE, 100));
		host.tick(2);
		// Removing the effect early also resets the timer, not only natural expiry.
		player.removeEffect(WaifucraftModMobEffects.DANCE);
		assertEquals(0, player.getPersistentData().getDouble("dance_timer"));
	}

	@Test
	void aTouchedQuestionBlockDropsItsRewardAndPlacedPalossandWithersWhoStandsIn() {
		ServerPlayer player = holding(Items.AIR, 0);
		BlockPos pos = player.blockPosition();
		host.level().setBlock(pos, WaifucraftModBlocks.QUESTION_BLOCK.get().defaultBlockState(), 3);
		// With the question block placed on the player's own position, one tick of contact turns
		// it into shroomstone and drops exactly one item.
		host.tick(1);
		assertTrue(host.level().getBlockState(pos).is(WaifucraftModBlocks.SHROOMSTONE_BLOCK.get()));
		assertEquals(1, found(ItemEntity.class).size());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.PALOSSAND.get()));
		host.level().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		BlockPos below = new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ());
		// The click targets the top face of the block under the player, so the palossand is placed
		// in the space he stands in, and one tick later he has wither.
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 0, 0.5), Direction.UP, below, false)));
		host.tick(1);
		assertTrue(player.hasEffect(MobEffects.WITHER));
	}
}
