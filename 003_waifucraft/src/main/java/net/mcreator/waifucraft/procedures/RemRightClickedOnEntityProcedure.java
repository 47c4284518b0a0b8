/*
 * Server-side handler for a player right-clicking Rem. First it copies Rem's selection details
 * into the player's variables. Then it dispatches on ownership and the main-hand item. If she is
 * tamed by someone else, the player is refused. Tagged gifts go to RemGiftProcedure, diamond or
 * creative rings go to RemWaifuProcedure, and right-click-tagged items go to
 * WaifuRightClickItemsProcedure. With any other item, the owner is handled by level_rem, and an
 * untamed Rem opens the untamed menu. Before each delegation she gets the SELECTED effect for 19
 * ticks, and while it is active those clicks do nothing. Finally, an untamed Rem goes to
 * WaifuTameProcedure when level_rem is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.RemEntity;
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

public class RemRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Nothing runs on the client, including the variable updates.
		if (!world.isClientSide()) {
			{
				// These six variables are written before any branch, so they change even when the
				// click is refused. Each block fetches the attachment again and marks it for
				// syncing.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 7;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The selected level is a copy of the player's level_rem.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rem;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A source that is not a RemEntity records outfit 0.
				_vars.selected_outfit = (entity instanceof RemEntity _datEntI ? _datEntI.getEntityData().get(RemEntity.DATA_outfit) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// selected_equip is always reset to -1 here, unlike combat, which is read from
				// Rem's persistent data.
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// Ownership and tags below are tested against a copy of the main-hand stack, taken
			// now.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Ownership by another player is checked before any item, so a gift or ring on someone
			// else's Rem only gets the refusal.
			if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
					&& (!(entity instanceof TamableAnimal _tamIsTamedBy1 && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy1.isOwnedBy(_livEnt)))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if ((gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| (gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:rem_likes"))) || (gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:rem_dislikes")))) {
				// An item in any of these three tags goes to the gift handler, even if it is also
				// a ring or a right-click item.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// Applying SELECTED before delegating means a second click within 19 ticks skips
				// the handler. The effect is not ambient and its icon is hidden.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					RemGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (((gift).getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (((gift).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					RemWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if ((gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// This branch covers an empty hand or any untagged item that is not a ring.
				if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) {
					// At level_rem 3 or more, the owner is stored as selector and SELECTED is
					// applied. No menu is opened here, and no handler is called.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rem >= 3) {
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						// Below level 3, the container closes and DropTotemProcedure runs. The
						// player then gets a plain Rem totem with no custom data and a 20-tick
						// cooldown on it.
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_REM.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _plr)
							_plr.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REM.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame())) {
					// An untamed Rem opens MenuUntamed for the clicking player.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent)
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
								// The menu receives the player's block position through a fresh
								// buffer.
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ())));
							}
						}, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()));
					// The selector is recorded even when the source is not a ServerPlayer and no
					// menu opened.
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// The tame state is read after the dispatch above, so this runs for any click on a Rem
			// that is still untamed, including after a gift or the untamed menu.
			if (!(entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame()) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rem >= 3)
				WaifuTameProcedure.execute(world, entity, sourceentity);
		}
	}
}
