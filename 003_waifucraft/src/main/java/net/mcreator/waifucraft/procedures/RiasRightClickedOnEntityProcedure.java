/*
 * Server-side handler for a player right-clicking Rias. It first records the clicked entity's
 * outfit, combat value and the player's Rias level into the player's variables. It then chooses
 * one action from ownership and the copied main-hand item. A gift-tag item goes to the gift
 * procedure and a ring goes to the waifu procedure. Other listed items go to the shared
 * right-click handler. Otherwise an owner below level 3 trades her for a totem, and an untamed one
 * opens the untamed menu. Separately, when she is still untamed and the player's level is at least
 * 3, the taming procedure runs after that action.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.RiasEntity;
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

public class RiasRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Record the clicked waifu's state in the player's variables
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 40;
				// The selected level is copied from the player's own Rias level, not from anything
				// stored on the entity.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rias;
				// Any entity that is not a RiasEntity records outfit 0.
				_vars.selected_outfit = entity instanceof RiasEntity _rias ? (double) _rias.getEntityData().get(RiasEntity.DATA_outfit) : 0;
				_vars.selected_outfit_limit = 4;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// The gift is a copy of the held stack, so these checks never change what the player
			// is holding; a non-living source gives an empty stack.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Tamed by someone else: the player gets only the warning. The whole else block is
			// skipped, including the taming step at its end.
			if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) && !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livOwn && _tamIsTamedBy.isOwnedBy(_livOwn))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
			} else {
				// The three gift tags are tested before the rings, so an item in one of these tags
				// goes to the gift procedure even if it is also a ring.
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:rias_likes")))
						|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:rias_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// SELECTED lasts 19 ticks and gates the handler. For example, a second click 5
					// ticks after the first finds the effect still active and skips the gift call,
					// though the variables above are still rewritten.
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						RiasGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if ((gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						// The ring handler does its own ownership and level checks, so both rings
						// reach it from any untamed or own-tamed Rias.
						RiasWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// This tag is tested before ownership, so an owner holding such an item never
					// reaches the selector or totem branches.
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
							WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
						}
					} else if ((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livOwn && _tamIsTamedBy.isOwnedBy(_livOwn))) {
						// At level 3 or more the owner's display name is stored as "selector" and
						// SELECTED is applied. Unlike the gift branches, this one does not check
						// for an active SELECTED effect first.
						if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rias >= 3) {
							entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						} else {
							// Below level 3 the owner's Rias is handed to the totem procedure. The
							// owner then gets a fresh totem with no custom data and a 20-tick (one
							// second) cooldown on it.
							if (sourceentity instanceof Player _player)
								_player.closeContainer();
							DropTotemProcedure.execute(world, entity, sourceentity);
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_RIAS.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (sourceentity instanceof Player _player) {
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RIAS.get(), 20);
							}
						}
					} else if (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						if (sourceentity instanceof ServerPlayer _ent) {
							// The menu is opened at the player's block position, which is also
							// written into the buffer the menu is built from.
							BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("MenuUntamed");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									// Returning false keeps the client from closing its current
									// screen as part of opening this menu.
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
						// The clicker is recorded as "selector" even when the source is not a
						// ServerPlayer and no menu opened.
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				}
				// This check runs after whichever branch ran above. For example, giving a gift to
				// an untamed Rias at level 3 also starts taming. A ring that already tamed her
				// makes isTame true, so this step is skipped.
				if ((!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rias >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
