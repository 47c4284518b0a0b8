/*
 * Routes a player's right-click on Nagatoro to gifting, ring proposal, item use, owner actions or
 * the untamed menu, based on ownership and the held item. On the server it first loads the clicked
 * entity's details into the player's selection variables. It then tries the branches in order, and
 * the first match wins. Most actions are gated by the short SELECTED effect. A final check may
 * start taming once the player's level_nagatoro reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.NagatoroEntity;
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

public class NagatoroRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Records which waifu the player is interacting with (32 here, with an outfit
				// limit of 4) and copies level, outfit and combat. markSyncDirty must follow the
				// writes so the changes are sent to the client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 32;
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nagatoro;
				_vars.selected_outfit = entity instanceof NagatoroEntity _datEntI ? _datEntI.getEntityData().get(NagatoroEntity.DATA_outfit) : 0;
				_vars.selected_outfit_limit = 4;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// A non-living source yields an empty stack, which matches no tag and neither ring, so
			// it falls through to the ownership branches.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// First branch: tamed by someone other than the clicker. This is checked before any
			// gift, so another player's Nagatoro accepts no items.
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()
					&& ((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.isOwnedBy(_livEnt) : false) == false) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:nagatoro_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:nagatoro_dislikes")))) {
				// The gift tags (super gifts, likes, dislikes) hand over to the gift procedure
				// after any open container is closed.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// SELECTED lasts 19 ticks; while it is active, a repeat click skips the handler,
				// so one held click cannot run it several times in a row.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) == false) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					NagatoroGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) == false) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					NagatoroWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) == false) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) {
				// Owners at level 3 or more only mark themselves as the selector by display name
				// and apply SELECTED; lower levels turn her back into a totem.
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nagatoro >= 3) {
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The entity is handed to the drop-totem procedure first. The owner then
					// receives a fresh totem without custom data, and a 20-tick cooldown blocks
					// instant reuse.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NAGATORO.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAGATORO.get(), (int) 20);
				}
			} else if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			} else {
				// Reached only for entities that are not tamed: opens the untamed menu and marks
				// the clicker as the selector.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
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
							// The menu receives the player's block position in its extra data
							// buffer; that position is also passed to openMenu.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Runs after every branch. For example, if a ring just tamed her through the proposal
			// procedure, she is now tame and this step is skipped; a level-3 player clicking an
			// untamed Nagatoro empty-handed gets both the menu and a taming attempt.
			if (((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) == false) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nagatoro >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
