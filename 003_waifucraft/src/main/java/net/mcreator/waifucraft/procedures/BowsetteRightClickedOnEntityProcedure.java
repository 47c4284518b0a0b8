/*
 * Handles a player's right-click on this entity, on the server only, choosing one action from the
 * held item and the entity's tame state. It first sets the player's selected_waifu to 26 and
 * copies level_bowsette into selected_level. It then runs the first matching branch: a refusal for
 * another owner's pet, one of three item procedures, owner handling, or the untamed menu. A
 * 19-tick SELECTED effect on the entity blocks repeat item procedures during that window. After
 * any branch, an untamed entity is passed to WaifuTameProcedure once the player's level_bowsette
 * is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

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

public class BowsetteRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked character and sourceentity the clicking player; the client call does
	 * nothing past the null check.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Every read and write below sits inside this server-only block, so the client never
		// changes the player variables or the entity.
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 26;
				// Each block fetches the attachment, changes one field and marks it changed, so
				// the value is picked up by the sync.
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Copies this character's level into selected_level, so the level matches the
				// selected_waifu value just set.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_bowsette);
				_vars.markSyncDirty();
			}
			// A copy of the main-hand stack, used only for tag and item checks. A non-living
			// source gives an empty stack, which matches no item branch and falls through to the
			// ownership checks.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Comes first, so a pet tamed by someone else rejects every item, gifts and rings
			// included; the message goes to the action bar (true).
			if ((entity instanceof TamableAnimal _tamIsTm0 && _tamIsTm0.isTame())
					&& !((entity instanceof TamableAnimal _ownTm1 && sourceentity instanceof LivingEntity _livEnt ? _ownTm1.isOwnedBy(_livEnt) : false))) {
				if (sourceentity instanceof Player _playerCloseMenu10)
					_playerCloseMenu10.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				if (sourceentity instanceof Player _playerCloseMenu17)
					_playerCloseMenu17.closeContainer();
				// Guard used by every item branch: a second click while SELECTED is active skips
				// the procedure. Example: a click at tick 0 adds the effect until tick 19, so a
				// click at tick 10 does nothing.
				if (!((entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						// Duration 19 ticks, amplifier 0, with ambient and visible both false, so
						// the effect shows no particles.
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					BowsetteGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:bowsette_likes")))) {
				if (sourceentity instanceof Player _playerCloseMenu23)
					_playerCloseMenu23.closeContainer();
				// The super_gifts, bowsette_likes and bowsette_dislikes tags all reach the same
				// BowsetteGiftProcedure.
				if (!((entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					BowsetteGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:bowsette_dislikes")))) {
				if (sourceentity instanceof Player _playerCloseMenu29)
					_playerCloseMenu29.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt32 && _livEnt32.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					BowsetteGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _playerCloseMenu37)
					_playerCloseMenu37.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt40 && _livEnt40.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					BowsetteWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _playerCloseMenu45)
					_playerCloseMenu45.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt48 && _livEnt48.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if ((entity instanceof TamableAnimal _ownTm53 && sourceentity instanceof LivingEntity _livEnt54 ? _ownTm53.isOwnedBy(_livEnt54) : false)) {
				// At level 3 or more the owner just becomes the selector and no menu is closed.
				// Below 3, DropTotemProcedure runs and the owner gets one TOTEM_BOWSETTE.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_bowsette) >= 3) {
					// The selector key stores the player's display name as plain text.
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				} else {
					if (sourceentity instanceof Player _playerCloseMenu58)
						_playerCloseMenu58.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((WaifucraftModItems.TOTEM_BOWSETTE.get())).copy();
						_setstack.setCount(1);
						// The NeoForge helper adds the stack to the inventory and drops it at the
						// player when there is no room.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// A 20-tick (one second) cooldown on the totem item just handed over.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(new ItemStack((WaifucraftModItems.TOTEM_BOWSETTE.get())), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIsTm62 && _tamIsTm62.isTame())) {
				// An untamed entity clicked with no matching item opens MenuUntamedMenu and
				// records the clicker as selector.
				if (sourceentity instanceof Player _playerCloseMenu65)
					_playerCloseMenu65.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
					// The player's block position goes both to openMenu and into the menu's data
					// buffer.
					BlockPos _bpos66 = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("MenuUntamed");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false skips the client-side close of the current container
							// that opening a menu would otherwise trigger.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The fresh buffer holds only the block position written here.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos66));
						}
					}, _bpos66);
				}
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// Runs after every branch, gifts and menu included. Example: with level_bowsette 3, a
			// click on an untamed entity with an empty hand opens the menu and then calls
			// WaifuTameProcedure. The level is read again here, so any change made by a procedure
			// called above counts.
			if (!(entity instanceof TamableAnimal _tamIsTm91 && _tamIsTm91.isTame())) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_bowsette) >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
