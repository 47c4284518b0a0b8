/*
 * Calls the mod's button, item-tick and effect procedures directly, then checks chat lines, entity
 * data, weather, cooldowns, explosions and the open menu. Most tests first set fields of the
 * player's PlayerVariables, held as vars, to choose what the procedure acts on. These fields
 * include selected_waifu, selected_level, ocarina_song and task_active.
 */
package net.mcreator.waifucraft.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.entity.FrierenEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuTaskExpireMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Talk, outfits, tasks, the Book of Love, ocarina songs and casts. */
class WaifuInteractionsTest {
	private ServerLevel level;
	private ServerPlayer player;
	private WaifucraftModVariables.PlayerVariables vars;

	@BeforeEach
	void newLevel() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
		vars = player.getData(WaifucraftModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Only the newest chat message counts, so each check reads the reply to the call just before
	 * it.
	 */
	private String lastMessage() {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	@Test
	void talkButtonsAnswerLineAfterLineAndMarriedWaifusSaySomethingElse() {
		// With selected_waifu 38 the expected speaker is Albedo; two presses must give her first
		// two lines in order.
		vars.selected_waifu = 38;
		ButtonTalkUntamed3Procedure.execute(player);
		assertEquals("\u00a7dAlbedo: \u00a7r\u00a7oWho are you? State your business.", lastMessage());
		ButtonTalkUntamed3Procedure.execute(player);
		assertEquals("\u00a7dAlbedo: \u00a7r\u00a7oI serve only one master.", lastMessage());
		// Waifu 9 at level 10, through the tamed button, must give a different line, matched by
		// substring only.
		vars.selected_waifu = 9;
		vars.selected_level = 10;
		ButtonTalkTamed2Procedure.execute(level, player);
		assertTrue(lastMessage().contains("I stopped having nightmares"));
	}

	@Test
	void theOutfitButtonDressesTheSelectedOwnedWaifuOnce() {
		AlbedoEntity albedo = WaifucraftModEntities.ALBEDO.get().spawn(level, BlockPos.containing(2, 0, 0), MobSpawnType.MOB_SUMMONED);
		// Marks Albedo as the player's pick: tamed, 'selector' holding the player's display name,
		// and a SELECTED effect of 19 ticks.
		albedo.tame(player);
		albedo.getPersistentData().putString("selector", player.getDisplayName().getString());
		albedo.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
		albedo.getEntityData().set(AlbedoEntity.DATA_outfit, 1);
		vars.selected_waifu = 38;
		ButtonOutfitSort2Procedure.execute(level, player);
		// One press moves outfit 1 to 2 and takes SELECTED off; the second press, with SELECTED
		// gone, must leave it at 2.
		assertEquals(2, albedo.getEntityData().get(AlbedoEntity.DATA_outfit));
		assertFalse(albedo.hasEffect(WaifucraftModMobEffects.SELECTED));
		ButtonOutfitSort2Procedure.execute(level, player);
		assertEquals(2, albedo.getEntityData().get(AlbedoEntity.DATA_outfit));
	}

	@Test
	void theSongOfStormsBringsRainAndRestsTheOcarina() {
		// After one tick with this song, rain must start, the song must reset to six zeros and the
		// ocarina must go on cooldown.
		vars.ocarina_song = "cejcej";
		OcarinaItemInHandTick2Procedure.execute(level, player.getX(), player.getY(), player.getZ(), player);
		assertTrue(level.getLevelData().isRaining());
		assertEquals("000000", vars.ocarina_song);
		assertTrue(player.getCooldowns().isOnCooldown(WaifucraftModItems.OCARINA.get()));
	}

	@Test
	void aRangedWaifuTakingTheTargetCastsHerSpell() {
		MeguminEntity megumin = WaifucraftModEntities.MEGUMIN.get().spawn(level, BlockPos.containing(6, 0, 0), MobSpawnType.MOB_SUMMONED);
		// She spawns with the spell on cooldown.
		megumin.setTarget(player);
		assertEquals(0, level.explosions.size());
		// With TASK off, the next setTarget must cast once and put TASK back, and a third
		// setTarget must not cast again.
		megumin.removeEffect(WaifucraftModMobEffects.TASK);
		megumin.setTarget(player);
		assertEquals(1, level.explosions.size());
		assertTrue(megumin.hasEffect(WaifucraftModMobEffects.TASK));
		megumin.setTarget(player);
		assertEquals(1, level.explosions.size());
		FrierenEntity frieren = WaifucraftModEntities.FRIEREN.get().spawn(level, BlockPos.containing(0, 0, 6), MobSpawnType.MOB_SUMMONED);
		float health = player.getHealth();
		frieren.setTarget(player);
		// Frieren's cast must take exactly 4 health off the player.
		assertEquals(health - 4, player.getHealth());
	}

	@Test
	void theEndOfATaskHandsOverItsLootMenu() {
		player.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 100, 0, false, false));
		// TASK is added first and task_active cleared, so removing the effect is what must open
		// MenuTaskExpireMenu.
		vars.task_active = false;
		player.removeEffect(WaifucraftModMobEffects.TASK);
		assertTrue(player.containerMenu instanceof MenuTaskExpireMenu);
	}

	@Test
	void theBookOfLoveSpawnsTheSelectedWaifu() {
		// Creative instabuild is on; with selected_waifu 46, exactly one SaberEntity must appear
		// within 4 blocks of the player.
		player.getAbilities().instabuild = true;
		vars.selected_waifu = 46;
		ButtonSpawnWaifuProcedure.execute(level, player);
		assertEquals(1, level.getEntitiesOfClass(SaberEntity.class, player.getBoundingBox().inflate(4), e -> true).size());
	}
}
