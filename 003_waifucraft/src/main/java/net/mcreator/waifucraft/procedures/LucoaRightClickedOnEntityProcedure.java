/*
 * Handles a player's right click on a Lucoa entity, and does so only on the server. It first
 * writes details of the clicked waifu into the clicker's player variables. It then copies the
 * clicker's main-hand item and takes the first branch that matches: tamed by someone else, a gift
 * tag, a ring, a right-click item tag, owned by the clicker, or untamed. The gift, ring and item
 * branches pass control to other procedures behind a SELECTED-effect guard. A last, separate check
 * may then call WaifuTameProcedure on an untamed Lucoa once level_lucoa reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.LucoaEntity;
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

public class LucoaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack fill = ItemStack.EMPTY;
		// Every write and branch below runs only on the logical server, so a client-side call does
		// nothing.
		if (!world.isClientSide()) {
			{
				// Each of the six blocks reads the clicker's variables again, changes one field
				// and calls markSyncDirty, so the clicker must carry the PLAYER_VARIABLES
				// attachment.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 47;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// selected_level is a copy of level_lucoa taken at the moment of the click, not a
				// link to it.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_lucoa;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A target that is not a LucoaEntity leaves selected_outfit at 0; otherwise the
				// entity's synced outfit value is copied.
				_vars.selected_outfit = entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// A clicker that is not a LivingEntity yields EMPTY, which matches none of the item
			// branches and falls through to the ownership checks.
			fill = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Being tamed by another owner takes priority over everything else, even a held gift
			// or ring, and only shows an action-bar message (the true flag).
			if ((entity instanceof TamableAnimal _tamIsTame1 ? _tamIsTame1.isTame() : false)
					&& !(entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _ownLiv && _tamOwn.isOwnedBy(_ownLiv))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if ((sourceentity instanceof Player _plr && !_plr.level().isClientSide())) {
					((Player) sourceentity).displayClientMessage(Component.literal("She belongs to someone else!"), (true));
				}
			} else if (fill.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| fill.is(ItemTags.create(ResourceLocation.parse("waifucraft:lucoa_likes")))
					|| fill.is(ItemTags.create(ResourceLocation.parse("waifucraft:lucoa_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// A click is ignored while the target still has SELECTED, so a repeat within the
				// effect's 19 ticks does nothing; the effect is applied just before the gift
				// procedure runs.
				if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					LucoaGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (fill.getItem() == WaifucraftModItems.DIAMOND_RING.get() || fill.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					LucoaWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (fill.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamOwn1 && sourceentity instanceof LivingEntity _ownLiv1 && _tamOwn1.isOwnedBy(_ownLiv1)) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_lucoa >= 3) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					}
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// DropTotemProcedure runs first, and then one TOTEM_LUCOA is handed over;
					// giveItemToPlayer drops it beside the player if the inventory has no room.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The 20-tick cooldown applies to the TOTEM_LUCOA item as a whole, not to this
					// one stack.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_LUCOA.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _pos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
							// The menu is built from a fresh buffer that holds only the clicker's
							// block position, not anything about the entity.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_pos));
						}
					}, _pos);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				}
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This check runs after whichever branch was taken, so an untamed Lucoa clicked with a
			// gift or item, or through the menu branch, still reaches WaifuTameProcedure at level
			// 3 or more. If LucoaWaifuProcedure has just tamed her, isTame() is now true and this
			// step is skipped.
			if (!(entity instanceof TamableAnimal _tamIsTame12 ? _tamIsTame12.isTame() : false)) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_lucoa >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
