/*
 * Covers the shared life cycle of the mod's waifus in a fresh level per test. It checks that every
 * registered type spawns and ticks, and that hurting or killing a waifu runs her procedures. It
 * also covers courting: a click opens the untamed menu, and gifts raise the player's level until
 * she is tamed. Owned waifus answer only their owner with the tamed menu, mob waifus run their own
 * procedure, and the creative ring tames at once. Player progress is read from the
 * PLAYER_VARIABLES attachment, and the SELECTED effect is cleared before each repeated click on
 * the same waifu.
 */
package net.mcreator.waifucraft.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Waifus live, are met and courted, and answer their owner. */
class WaifuEntitiesTest {
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void newLevel() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
	}

	/**
	 * Every spawn uses the same block, one block along X from the origin.
	 */
	private <T extends Entity> T spawn(EntityType<T> type) {
		return type.spawn(level, BlockPos.containing(1, 0, 0), EntitySpawnReason.MOB_SUMMONED);
	}

	private String lastMessage() {
		// Reads the newest chat line sent to the player; this throws if no message has been sent
		// yet.
		return player.messages.get(player.messages.size() - 1).getString();
	}

	private void kill(LivingEntity entity) {
		// 1000 generic damage is far above any waifu's health, so this call kills her.
		entity.hurtServer(level, new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getOrThrow(DamageTypes.GENERIC)), 1000);
	}

	@Test
	void everyTypeSpawnsAndLivesAndHerTickDrivesHerProceduresAndAnimations() {
		// The entity type's id is the failure message, so a failed run names the type that did not
		// survive spawning.
		for (var type : WaifucraftModEntities.REGISTRY.getEntries())
			assertTrue(spawn(type.get()).isAlive(), type.getId().toString());
		PeachEntity peach = spawn(WaifucraftModEntities.PEACH.get());
		CowWaifuEntity cow = spawn(WaifucraftModEntities.COW_WAIFU.get());
		StandInHost.get().tick(3);
		// After three ticks, every living entity spawned above, including all the waifus, must
		// still be alive.
		assertTrue(level.getAllEntities().stream().filter(e -> e instanceof LivingEntity).allMatch(Entity::isAlive));
		assertTrue(peach.hasEffect(MobEffects.SLOW_FALLING));
		assertTrue(cow.animationState5.isStarted());
		// Raising ACTION to 2 makes the next tick start animation state 1 and stop state 5, which
		// had been running while she idled.
		cow.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(2);
		StandInHost.get().tick(1);
		assertTrue(cow.animationState1.isStarted());
		assertFalse(cow.animationState5.isStarted());
	}

	@Test
	void hurtingAndKillingRunHerProceduresAndAnOwnedWaifuLeavesHerTotem() {
		DarknessEntity darkness = spawn(WaifucraftModEntities.DARKNESS.get());
		// The damage source has the player as attacker; taking that hit gives Darkness
		// regeneration.
		darkness.hurtServer(level, new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getOrThrow(DamageTypes.GENERIC), player), 1);
		assertTrue(darkness.hasEffect(MobEffects.REGENERATION));
		kill(spawn(WaifucraftModEntities.BOWSETTE.get()));
		// An unowned Bowsette leaves exactly one poppy within five blocks of the origin.
		assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, new AABB(-5, -5, -5, 5, 5, 5), e -> e.getItem().is(Items.POPPY)).size());
		AlbedoEntity albedo = spawn(WaifucraftModEntities.ALBEDO.get());
		albedo.tame(player);
		// Once tamed, Albedo's death puts her totem into the owner's inventory rather than
		// dropping it.
		kill(albedo);
		assertTrue(player.getInventory().contains(new ItemStack(WaifucraftModItems.TOTEM_ALBEDO.get())));
	}

	@Test
	void aquaIsMetCourtedAndTamedThroughHerOwnClick() {
		AquaEntity aqua = spawn(WaifucraftModEntities.AQUA.get());
		WaifucraftModVariables.PlayerVariables vars = player.getData(WaifucraftModVariables.PLAYER_VARIABLES);
		player.interactOn(aqua, InteractionHand.MAIN_HAND);
		assertTrue(player.containerMenu instanceof MenuUntamedMenu);
		// Aqua's first click records her index, 11, as the player's selected waifu.
		assertEquals(11, vars.selected_waifu);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GOLD_INGOT, 3));
		for (int gift = 0; gift < 3; gift++) {
			// The SELECTED effect from the previous click is removed before each new one, so every
			// click is handled as a fresh gift.
			aqua.removeEffect(WaifucraftModMobEffects.SELECTED);
			player.interactOn(aqua, InteractionHand.MAIN_HAND);
		}
		// Three single gold ingots from a stack of three raise level_aqua from 0 to 3, empty the
		// hand and tame her.
		assertEquals(3, vars.level_aqua);
		assertTrue(player.getMainHandItem().isEmpty());
		assertTrue(aqua.isOwnedBy(player));
		aqua.removeEffect(WaifucraftModMobEffects.SELECTED);
		player.interactOn(aqua, InteractionHand.MAIN_HAND);
		assertTrue(player.containerMenu instanceof MenuTamedMenu);
		// A second click on a tamed Aqua opens the tamed menu and sets the outfit limit to 5.
		assertEquals(5, vars.selected_outfit_limit);
	}

	@Test
	void aMobWaifusClickOpensNoMenuAndRunsHerOwnProcedure() {
		CowWaifuEntity cow = spawn(WaifucraftModEntities.COW_WAIFU.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT));
		// Holding wheat while clicking the cow tames her without opening any menu.
		player.interactOn(cow, InteractionHand.MAIN_HAND);
		assertTrue(cow.isOwnedBy(player));
		cow.removeEffect(WaifucraftModMobEffects.SELECTED);
		player.interactOn(cow, InteractionHand.MAIN_HAND);
		assertEquals("Your waifu will now \u00A7cstay put\u00A7r!", lastMessage());
		// The player's own inventory menu is still open, which shows the click opened no other
		// container.
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void rightClickingWithTheCreativeRingMakesHerThePlayersWaifu() {
		AlbedoEntity albedo = spawn(WaifucraftModEntities.ALBEDO.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.CREATIVE_RING.get()));
		player.getInventory().add(new ItemStack(WaifucraftModItems.DIAMOND_RING.get()));
		player.interactOn(albedo, InteractionHand.MAIN_HAND);
		assertTrue(albedo.isOwnedBy(player));
		// The creative ring takes her straight to level 10. The diamond ring is left in the
		// inventory, so it was not consumed.
		assertEquals(10, player.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_albedo);
		assertTrue(player.getInventory().contains(new ItemStack(WaifucraftModItems.DIAMOND_RING.get())));
	}

	@Test
	void anOwnedWaifuAnswersHerOwnerAndNoOneElse() {
		AlbedoEntity albedo = spawn(WaifucraftModEntities.ALBEDO.get());
		albedo.tame(player);
		// With level_albedo still at its initial value, clicking her owned Albedo gives her totem
		// back instead of opening the tamed menu.
		player.interactOn(albedo, InteractionHand.MAIN_HAND);
		assertTrue(player.getInventory().contains(new ItemStack(WaifucraftModItems.TOTEM_ALBEDO.get())));
		assertFalse(player.containerMenu instanceof MenuTamedMenu);
		// At level 5, a new tamed Albedo opens the tamed menu and stores the owner's display name
		// under selector.
		player.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_albedo = 5;
		albedo = spawn(WaifucraftModEntities.ALBEDO.get());
		albedo.tame(player);
		player.interactOn(albedo, InteractionHand.MAIN_HAND);
		assertEquals(player.getDisplayName().getString(), albedo.getPersistentData().getStringOr("selector", ""));
		// The apple is put in after the menu is open, so slot 0 showing it proves the menu reads
		// her live inventory.
		albedo.getInventory().setStackInSlot(0, new ItemStack(Items.APPLE));
		assertTrue(((MenuTamedMenu) player.containerMenu).getSlots().get(0).getItem().is(Items.APPLE));
		AlbedoEntity other = spawn(WaifucraftModEntities.ALBEDO.get());
		other.setOwnerUUID(UUID.randomUUID());
		// Her owner is a random UUID that is not the player's, so the click only sends the refusal
		// message.
		other.setTame(true, false);
		player.interactOn(other, InteractionHand.MAIN_HAND);
		assertEquals("She belongs to someone else!", lastMessage());
		assertFalse(player.containerMenu instanceof MenuTamedMenu);
	}
}
