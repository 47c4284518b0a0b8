/*
 * Handles a player right-clicking a GLaDOS entity on the server. It first records the choice in
 * the clicker's player variables. It then picks one branch: a refusal when someone else owns her,
 * a gift, a ring, a right-click item, an owner interaction, or the untamed menu. Most branches
 * close the player's open container first. Every item branch and the untamed branch give the
 * entity a short SELECTED effect, and the item branches also use it to ignore repeat clicks. After
 * the chosen branch, an untamed entity is passed to the taming procedure once the clicker's GLaDOS
 * level reaches 3.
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

public class GladosRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack event_Item = ItemStack.EMPTY;
		if (world.isClientSide())
			return;
		{
			// Sets selected_waifu to 25 and copies level_glados into selected_level, then calls
			// markSyncDirty so the change is flagged on the clicker's player data.
			WaifucraftModVariables.PlayerVariables _vars = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
			_vars.selected_waifu = 25;
			_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados;
			_vars.markSyncDirty();
		}
		// Works on a copy of the main-hand stack, so the tag and item checks below read the stack
		// as it was at the moment of the click.
		event_Item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// The refusal branch needs a tamed entity whose owner is not the clicker; an untamed
		// entity or the owner falls through to the item checks.
		if ((entity instanceof TamableAnimal _toTame && _toTame.isTame())
				&& !((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _ent)
						&& _tamIsTamedBy.isOwnedBy(_ent))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((event_Item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
				|| event_Item.is(ItemTags.create(ResourceLocation.parse("waifucraft:glados_likes")))
				|| event_Item.is(ItemTags.create(ResourceLocation.parse("waifucraft:glados_dislikes"))))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			// SELECTED lasts 19 ticks, so a second click within that window skips both the effect
			// and the gift call.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				GladosGiftProcedure.execute(world, entity, sourceentity);
			}
		} else if ((event_Item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || event_Item.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				GladosWaifuProcedure.execute(world, entity, sourceentity);
			}
		} else if (event_Item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else if ((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _ent) && _tamIsTamedBy.isOwnedBy(_ent)) {
			// Owners at level 3 or higher are only marked as selector. Lower levels get a dropped
			// totem, one TOTEM_GLADOS in the inventory, and a 20-tick cooldown on that item.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados >= 3) {
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				DropTotemProcedure.execute(world, entity, sourceentity);
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (sourceentity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get()), 20);
			}
		} else if (!((entity instanceof TamableAnimal _tamAnm ? _tamAnm.isTame() : false))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (sourceentity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, so a player at x = -0.5 yields block
				// x = -1. The menu reads that position back from the buffer.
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
			entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
		}
		// Runs after whichever branch ran, so a low-level gift on an untamed entity still skips
		// taming, while a level-3 clicker reaches taming from any untamed branch.
		if (!(entity instanceof TamableAnimal _toTame && _toTame.isTame()) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados >= 3) {
			WaifuTameProcedure.execute(world, entity, sourceentity);
		}
	}
}
