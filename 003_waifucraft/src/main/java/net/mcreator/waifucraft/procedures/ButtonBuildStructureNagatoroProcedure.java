/*
 * Runs a server-side build action. It adds up six building materials across the entity's
 * item-handler slots. Only when every material reaches 64 does it remove 64 of each from the
 * player, grant the waifucraft:lady_liberty advancement if it is not yet done, and place the
 * statue_of_nagatoro structure template beside the player. The template's rotation and offset
 * depend on the entity's yaw, so the statue is laid out relative to the facing direction. If any
 * material is short, the player gets an action-bar message instead. In every server-side case, the
 * player's open container is closed at the end.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ButtonBuildStructureNagatoroProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are running totals per material, summed across all slots. For example, stacks of
		// 40 and 30 of one material count as 70 and pass the 64 threshold.
		double copper = 0;
		double stone = 0;
		double packed_mud = 0;
		double black_terracottra = 0;
		double nether_quartz = 0;
		double blue_concrete_powder = 0;
		// All of the work, including closing the container, happens only on the server, so a
		// client-side call does nothing.
		if (!world.isClientSide()) {
			copper = 0;
			stone = 0;
			packed_mud = 0;
			black_terracottra = 0;
			nether_quartz = 0;
			blue_concrete_powder = 0;
			// Slots are read through the entity item-handler capability. If the entity exposes no
			// modifiable handler, every total stays 0 and the missing-materials branch runs.
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerIter) {
				for (int _idx = 0; _idx < _modHandlerIter.getSlots(); _idx++) {
					ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(_idx).copy();
					// Because of the else-if chain, each stack adds to at most one total, and any
					// other item is ignored.
					if (Items.COPPER_INGOT == itemstackiterator.getItem()) {
						copper += itemstackiterator.getCount();
					} else if (Blocks.STONE.asItem() == itemstackiterator.getItem()) {
						stone += itemstackiterator.getCount();
					} else if (Blocks.PACKED_MUD.asItem() == itemstackiterator.getItem()) {
						packed_mud += itemstackiterator.getCount();
					} else if (Blocks.BLACK_TERRACOTTA.asItem() == itemstackiterator.getItem()) {
						black_terracottra += itemstackiterator.getCount();
					} else if (Items.QUARTZ == itemstackiterator.getItem()) {
						nether_quartz += itemstackiterator.getCount();
					} else if (Blocks.BLUE_CONCRETE_POWDER.asItem() == itemstackiterator.getItem()) {
						blue_concrete_powder += itemstackiterator.getCount();
					}
				}
			}
			// All six totals must reach 64, so having only 63 of any one material fails the whole
			// check.
			if (copper >= 64 && stone >= 64 && packed_mud >= 64 && black_terracottra >= 64 && nether_quartz >= 64 && blue_concrete_powder >= 64) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.COPPER_INGOT);
					// Removes up to 64 matching items from the player inventory and the
					// crafting-grid slots; 64 matches the threshold checked above.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 64, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Blocks.STONE);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 64, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Blocks.PACKED_MUD);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 64, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Blocks.BLACK_TERRACOTTA);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 64, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.QUARTZ);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 64, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Blocks.BLUE_CONCRETE_POWDER);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 64, _player.inventoryMenu.getCraftSlots());
				}
				// Every remaining criterion is awarded only while the advancement is incomplete,
				// so a repeat build leaves it unchanged.
				if (!(entity instanceof ServerPlayer _plr32 && _plr32.level() instanceof ServerLevel
						&& _plr32.getAdvancements().getOrStartProgress(_plr32.server.getAdvancements().get(ResourceLocation.parse("waifucraft:lady_liberty"))).isDone())) {
					if (entity instanceof ServerPlayer _player) {
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:lady_liberty"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
				}
				// Offset and rotate the statue according to the player's facing
				if (entity.getYRot() > 45 && entity.getYRot() < 135) {
					// Yaw strictly between 45 and 135 turns the template clockwise 90 degrees and
					// anchors it at x-1, z-8. For example, a player at (10, 64, 20) gets the
					// anchor (9, 64, 12); BlockPos.containing floors fractional coordinates.
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("waifucraft", "statue_of_nagatoro"));
						// Flag 3 is the standard block-update combination, which updates
						// neighbours and sends the change to clients.
						if (template != null)
							template.placeInWorld(_serverworld, BlockPos.containing(x - 1, y, z - 8), BlockPos.containing(x - 1, y, z - 8),
									new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
					}
				} else {
					// Yaw above 135 or below -135 rotates the template 180 degrees and anchors it
					// at x+8, z-1.
					if (entity.getYRot() > 135 || entity.getYRot() < -135) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("waifucraft", "statue_of_nagatoro"));
							if (template != null)
								template.placeInWorld(_serverworld, BlockPos.containing(x + 8, y, z - 1), BlockPos.containing(x + 8, y, z - 1),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
						}
					} else {
						// Yaw strictly between -135 and -45 rotates the template counterclockwise
						// 90 degrees and anchors it at x+1, z+8.
						if (entity.getYRot() > -135 && entity.getYRot() < -45) {
							if (world instanceof ServerLevel _serverworld) {
								StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("waifucraft", "statue_of_nagatoro"));
								if (template != null)
									template.placeInWorld(_serverworld, BlockPos.containing(x + 1, y, z + 8), BlockPos.containing(x + 1, y, z + 8),
											new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE).setIgnoreEntities(false),
											_serverworld.random, 3);
							}
						} else if (world instanceof ServerLevel _serverworld) {
							// Every other yaw lands here and places the template unrotated at x-8,
							// z+1. That covers -45 to 45 and also the exact boundaries 45, 135,
							// -135 and -45; for example, a yaw of exactly 135 fails both strict
							// tests.
							StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("waifucraft", "statue_of_nagatoro"));
							if (template != null)
								template.placeInWorld(_serverworld, BlockPos.containing(x - 8, y, z + 1), BlockPos.containing(x - 8, y, z + 1),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
						}
					}
				}
			} else {
				// The true flag shows the message on the action bar rather than in chat, and no
				// items are removed.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You're missing the required materials!"), true);
			}
			// This runs after both success and failure and closes the player's open menu.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
