/*
 * Handles a player right-clicking a Mystia on the server. It first writes her details into the
 * clicker's player variables, then picks one action by checking, in this order: owned by someone
 * else, gift tags, ring items, right-click items, clicker is the owner, and untamed. Most branches
 * close the open container and set the short SELECTED effect, which also gates the gift, ring and
 * right-click-item handlers so they do not run again while it lasts. A final check outside the
 * chain runs taming whenever she is untamed and the clicker's Mystia level is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MystiaEntity;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MystiaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (world.isClientSide())
			return;
		{
			// These values are written on every click, before any branch, so they describe this
			// Mystia even when the click ends in a refusal; markSyncDirty flags them for syncing.
			WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_waifu = 16;
			_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_mystia;
			_vars.selected_outfit = entity instanceof MystiaEntity _datEntI ? _datEntI.getEntityData().get(MystiaEntity.DATA_outfit) : 0;
			_vars.selected_outfit_limit = 2;
			_vars.selected_combat = entity.getPersistentData().getDouble("combat");
			_vars.selected_equip = -1;
			_vars.markSyncDirty();
		}
		// Copying means checks on the gift cannot change the held stack; an empty hand gives an
		// empty stack, which matches no item branch and falls through to the owner or untamed
		// branches.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// A Mystia tamed by another player takes priority over any held item, so gifts or rings do
		// nothing for strangers; entities that are not TamableAnimal never count as tame here.
		if ((((entity instanceof TamableAnimal _tam && _tam.isTame()) == true) && !((entity instanceof TamableAnimal _owner && sourceentity instanceof LivingEntity _ent && _owner.isOwnedBy(_ent)) == true))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (((gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) || ((gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:mystia_likes")))) || (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:mystia_dislikes"))))))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			// SELECTED lasts 19 ticks and acts as a debounce, so a second click within that time
			// closes the container but skips the gift.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)) == true)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				MystiaGiftProcedure.execute(world, entity, sourceentity);
			}
		} else if ((gift.getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)) == true)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				MystiaWaifuProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)) == true)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else if ((entity instanceof TamableAnimal _owner && sourceentity instanceof LivingEntity _ent && _owner.isOwnedBy(_ent)) == true) {
			// At level 3 or more the owner only becomes the selector for 19 ticks; below that,
			// DropTotem runs and the owner is handed a totem.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_mystia) >= 3) {
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				DropTotemProcedure.execute(world, entity, sourceentity);
				if (sourceentity instanceof Player _player) {
					// This stack carries no custom data, unlike the totem built when she dies.
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The 20-tick cooldown (one second) stops the new totem from being used at once.
				if (sourceentity instanceof Player _player)
					_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MYSTIA.get(), 20);
			}
		} else if ((entity instanceof TamableAnimal _tam && _tam.isTame()) == false) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (sourceentity instanceof ServerPlayer _ent) {
				// The player's block position is passed to openMenu and also written into the
				// menu's extra-data buffer for MenuUntamedMenu on the server.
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
					public net.minecraft.world.inventory.AbstractContainerMenu createMenu(int id, Inventory inventory, net.minecraft.world.entity.player.Player player) {
						return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
		}
		// Runs after the chain, so an untamed Mystia clicked by a player at level 3 or more
		// reaches WaifuTameProcedure even if a gift or ring branch has just run; below level 3
		// nothing is tamed here.
		if (((!((entity instanceof TamableAnimal _tam && _tam.isTame()) == true) == true) && ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_mystia) >= 3))) {
			WaifuTameProcedure.execute(world, entity, sourceentity);
		}
	}
}
