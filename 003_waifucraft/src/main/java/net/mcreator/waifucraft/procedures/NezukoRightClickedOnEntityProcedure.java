/*
 * Handles a player's right-click on Nezuko, on the server only. It first loads her id, her outfit,
 * a combat value and the player's level with her into the player's variables. It then picks one
 * action from the held item and from who owns her. Gift items, rings and special items go to
 * NezukoGiftProcedure, NezukoWaifuProcedure or WaifuRightClickItemsProcedure. With none of these,
 * an owner either selects her or gets a totem back, and an untamed one opens MenuUntamed. A final
 * step tames her when she is untamed and the level reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class NezukoRightClickedOnEntityProcedure {

	/**
	 * Nothing runs on the client. The clicked entity is the one checked for outfit and ownership,
	 * while the player variables are read from and written to sourceentity.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		ItemStack giftItem = ItemStack.EMPTY;

		if (!world.isClientSide()) {
			// use her stored combat value only with outfit 1, else 3
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu = 10;
			// This copies level_nezuko as it is now. The checks further down read level_nezuko
			// again instead of this copy.
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nezuko;
			// The outfit comes from her synced entity data. Any entity that is not a NezukoEntity
			// gives 0, so the outfit check below then takes the else branch.
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit = (entity instanceof NezukoEntity _tmpMobEnt_2 ? _tmpMobEnt_2.getEntityData().get(NezukoEntity.DATA_outfit) : 0);
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit_limit = 2;
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			if ((entity instanceof NezukoEntity _tmpMobEnt_4 ? _tmpMobEnt_4.getEntityData().get(NezukoEntity.DATA_outfit) : 0) == 1) {
				// CompoundTag.getDouble gives 0 when no "combat" key has been stored on her yet.
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = entity.getPersistentData().getDouble("combat");
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else {
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = 3;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_equip = -1;
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			// This is a copy of the main-hand stack, so the checks below see the item as it was at
			// the click, even if a called procedure changes the held stack. A non-living source
			// gives an empty stack, which matches no tag or ring.
			giftItem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// When she is tamed but not owned by this player, the click only closes any open menu
			// and shows the action-bar message. No item path and no taming step runs.
			if (entity instanceof TamableAnimal _tamIsTam && _tamIsTam.isTame()
					&& !(entity instanceof TamableAnimal _tamUUIDChk && sourceentity instanceof LivingEntity _uuidOwner && _tamUUIDChk.isOwnedBy(_uuidOwner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// give waifu the given gift
				if (giftItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || giftItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:nezuko_likes")))
						|| giftItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:nezuko_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// SELECTED lasts 19 ticks and acts as a debounce. While it is still on her, a
					// repeat click skips the gift procedure, though the menu is still closed.
					if (!(entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						NezukoGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (giftItem.getItem() == WaifucraftModItems.DIAMOND_RING.get() || giftItem.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						NezukoWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (giftItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _livOwner && _tamOwn.isOwnedBy(_livOwner)) {
					// check the player's level with her
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nezuko >= 3) {
						// An owner at level 3 or more marks her with their display name under
						// "selector" and applies SELECTED. No menu is opened or closed here.
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						// if not, drop their totem
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// Below level 3, DropTotemProcedure runs and then one Nezuko totem is
						// given to the player. This is the only branch that never applies
						// SELECTED.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _playerHasItem) {
							ItemStack _stktoRemove = new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get()).copy();
							_stktoRemove.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_playerHasItem, _stktoRemove);
						}
						// but add a cooldown for 1 sec
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NEZUKO.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tamIsTam2 && _tamIsTam2.isTame())) {
					// This branch is reached by any entity that is not a tamed TamableAnimal,
					// including non-tamable ones. Tamed-by-others exits early and owned is handled
					// above, so every click without a matching item ends in one of the last two
					// branches.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu is tied to the player's block position, which is written into
						// the buffer handed to MenuUntamedMenu.
						BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("MenuUntamed");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// The clicking player's name is stored as "selector" after the menu request,
					// together with a fresh SELECTED effect.
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}

				// tame her, if conditions are met
				if (!(entity instanceof TamableAnimal _tamIsTam3 && _tamIsTam3.isTame())) {
					// level_nezuko is read again here, after any procedure above has run, so a
					// level change made during this click counts. The gift, ring and item paths
					// all fall through to this step.
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nezuko >= 3) {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
				}
			}
		}
	}
}
