/*
 * Covers three courting and task paths, each in a fresh level with the player's variables fetched
 * once. A ring given to Rias at level 9 completes her advancement. Using a totem of Aqua spawns
 * her next to the player in the stored outfit and uses up the totem. A gift bag opens the loot
 * menu for the task type stored on the bag itself, and the Take button moves its single item into
 * the inventory once, with nothing dropped.
 */
package net.mcreator.waifucraft.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.RiasEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuLootTaskMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A marriage's advancement, a totem of Aqua and a task's gift bag. */
class CourtingTotemsAndTaskLootTest {
	private ServerLevel level;
	private ServerPlayer player;
	private WaifucraftModVariables.PlayerVariables vars;

	@BeforeEach
	void newLevel() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
		// The variables attachment is fetched once per test; the tests change its fields directly
		// before acting.
		vars = player.getData(WaifucraftModVariables.PLAYER_VARIABLES);
	}

	@Test
	void marryingRiasWithARingAwardsHerAdvancement() {
		RiasEntity rias = WaifucraftModEntities.RIAS.get().spawn(level, BlockPos.containing(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		// At level 9, a diamond ring is what completes the waifu_rias advancement.
		vars.level_rias = 9;
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.DIAMOND_RING.get()));
		player.interactOn(rias, InteractionHand.MAIN_HAND);
		assertTrue(player.getAdvancements().getOrStartProgress(player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_rias"))).isDone());
	}

	@Test
	void aTotemOfAquaBringsHerBackInTheChosenOutfit() {
		// The totem reads the outfit from the player's variables, so Aqua must arrive in outfit 2.
		vars.outfit_aqua = 2;
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.TOTEM_AQUA.get()));
		player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
		// Aqua is looked up within two blocks of the player, so the totem must spawn her close by.
		AquaEntity aqua = level.getEntitiesOfClass(AquaEntity.class, player.getBoundingBox().inflate(2), e -> true).get(0);
		assertEquals(2, aqua.getEntityData().get(AquaEntity.DATA_outfit));
		assertTrue(player.getMainHandItem().isEmpty());
	}

	@Test
	void aBagOpensWithTheLootOfItsOwnTaskAndTakeHandsItOverOnce() {
		vars.selected_task_waifu = 1;
		// The player's selected task values are set to differ from the bag's own task_type of 4,
		// so the result shows which one the bag used.
		vars.selected_task_type = 9;
		ItemStack bag = new ItemStack(WaifucraftModItems.GIFT_BAG.get());
		CustomData.update(DataComponents.CUSTOM_DATA, bag, tag -> tag.putDouble("task_type", 4));
		player.setItemInHand(InteractionHand.MAIN_HAND, bag);
		bag.use(level, player, InteractionHand.MAIN_HAND);
		// One tick lets the loot menu and its screen open before slot 1 is read.
		StandInHost.get().tick(1);
		ItemStack cooked = ((MenuLootTaskMenu) player.containerMenu).getSlots().get(1).getItem();
		assertTrue(cooked.is(WaifucraftModItems.INEDIBLE_SLOP.get()));
		AbstractWidget take = (AbstractWidget) Minecraft.getInstance().screen.children().get(0);
		// The first child of the open screen is taken to be the Take button, and the click lands
		// one pixel inside its corner.
		take.mouseClicked(take.getX() + 1, take.getY() + 1, 0);
		// With a limit of 0, this call only counts matching items and removes none, so exactly one
		// copy must be in the inventory.
		assertEquals(1, player.getInventory().clearOrCountMatchingItems(s -> s.is(cooked.getItem()), 0, player.inventoryMenu.getCraftSlots()));
		assertTrue(player.getMainHandItem().isEmpty());
		// No non-empty item entity may lie within three blocks, so the item was handed over and
		// not also dropped.
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(3), e -> !e.getItem().isEmpty()).isEmpty());
	}
}
