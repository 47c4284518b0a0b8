/*
 * Handles a right-click on Toga on the server. It first records in the clicker's synced player
 * variables which waifu is being viewed, then picks one action from the copied main-hand item and
 * the entity's tame state. The checks run in a fixed order, so a tamed entity owned by someone
 * else is refused before any item is looked at. Gifts, rings and tagged items are handled the same
 * way whether the clicker is the owner or a stranger. A separate check after the chain passes
 * untamed entities to the taming procedure once the clicker's Toga level is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.TogaEntity;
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

public class TogaRightClickedOnEntityProcedure {
	/**
	 * Nothing happens on the client. Every step below runs only when world is server side; entity
	 * is the clicked Toga and sourceentity is the clicker.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Fills the clicker's selection fields: waifu id 30, the player's Toga level, and
				// the clicked entity's outfit (0 if it is not a TogaEntity). It also sets an
				// outfit limit of 4, the entity's stored combat value and -1 for equip;
				// markSyncDirty flags these changes for syncing.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 30;
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_toga;
				_vars.selected_outfit = (entity instanceof TogaEntity _v ? ((Number) _v.getEntityData().get(TogaEntity.DATA_outfit)).intValue() : 0);
				_vars.selected_outfit_limit = 4;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// A copy of the held stack, so every branch below tests the item as it was at the
			// click, even if a called procedure changes the player's hand.
			gift = (sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).copy();
			// Tamed but not owned by the clicker: close any open container, show an action-bar
			// message, and skip every other branch of the chain.
			if ((entity instanceof TamableAnimal _sc0 && _sc0.isTame()) && !(entity instanceof TamableAnimal _sc1 && sourceentity instanceof LivingEntity _owner && _sc1.isOwnedBy(_owner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:toga_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:toga_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// SELECTED lasts 19 ticks. While the entity still has it, a repeat click does
				// nothing here, so rapid clicks do not run TogaGiftProcedure again.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					TogaGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					TogaWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _sc0 && sourceentity instanceof LivingEntity _owner && _sc0.isOwnedBy(_owner)) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_toga >= 3) {
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					{
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_TOGA.get()).copy();
						_setstack.setCount(1);
						if (sourceentity instanceof Player _player)
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TOGA.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _sc3 && _sc3.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
					// The clicker's block position is passed to openMenu and is also written into
					// the extra-data buffer that createMenu hands to MenuUntamedMenu.
					final BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Runs after whichever branch above was taken, including the gift and ring branches.
			// An untamed entity clicked by a player with Toga level 3 or more therefore also
			// reaches WaifuTameProcedure on the same click.
			if (!(entity instanceof TamableAnimal _sc4 && _sc4.isTame()) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_toga >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
