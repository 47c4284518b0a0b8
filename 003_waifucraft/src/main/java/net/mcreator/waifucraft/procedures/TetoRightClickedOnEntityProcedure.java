/*
 * Handles a player right-clicking a Teto entity on the server. It first writes this Teto's
 * selection values into the player's attached variables: waifu id 35, the player's Teto level, the
 * current outfit, an outfit limit of 4, combat 3 and equip -1. It then branches on a copy of the
 * main-hand item. Another player's pet refuses, gift tags go to TetoGiftProcedure, rings go to
 * TetoWaifuProcedure, and right-click-item tags go to WaifuRightClickItemsProcedure. Any other
 * item selects an owned Teto, returns it as a totem, or opens the untamed menu. Last of all, an
 * untamed entity is passed to WaifuTameProcedure once the player's Teto level reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.TetoEntity;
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

public class TetoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (world.isClientSide()) {
			return;
        }
		(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu = 35;
		(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_teto;
		(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_outfit = entity instanceof TetoEntity ? (entity.getEntityData().get(TetoEntity.DATA_outfit)) : 0;
		(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_outfit_limit = 4;
		(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_combat = 3;
		(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_equip = -1;
		// Marks the attached variables for sync so the selection values written above reach the
		// client.
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
		// The held item is copied, so the tag checks below read a snapshot and never change the
		// real stack.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// An entity tamed by someone other than this player: the container is closed and a refusal
		// is shown on the action bar (the true flag), and no other branch runs.
		if (entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame() && !(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _ownLEnt && _tamEnt.isOwnedBy(_ownLEnt))) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player)
					_player.closeContainer();
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:teto_likes")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:teto_dislikes")))) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player)
					_player.closeContainer();
			}
			// The 19-tick SELECTED effect acts as a guard. While it is active, further clicks skip
			// the gift handling, so a second click inside that window gives no second gift.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
				}
				TetoGiftProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player)
					_player.closeContainer();
			}
			// This is the same SELECTED guard as for gifts. The ring check comes before the
			// right-click-items tag, so a ring that also carries that tag is handled here.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
				}
				TetoWaifuProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player)
					_player.closeContainer();
			}
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
				}
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else {
			// An owner clicking with no special item. At Teto level 3 or more, the player's name
			// is stored as "selector" and the entity is marked SELECTED. Below level 3,
			// DropTotemProcedure runs and the player also receives a plain totem with no stored
			// data and a 20-tick cooldown.
			if (entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _ownLEnt && _tamEnt.isOwnedBy(_ownLEnt)) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_teto >= 3) {
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
					}
				} else {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof Player _player)
							_player.closeContainer();
					}
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_TETO.get())).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TETO.get(), (int) 20);
				}
			} else {
				{
					// Reached only for an untamed entity, because one tamed by another player was
					// caught by the first branch. The menu opens, and the entity is selected for
					// this player.
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player)
						_player.closeContainer();
				}
				if (sourceentity instanceof ServerPlayer _ent) {
					// The player's own block position is passed both to openMenu and into the
					// creation buffer of MenuUntamedMenu.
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
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
				}
			}
		}
		// Runs after every branch, including the gift and ring branches, so a level-3 player who
		// right-clicks an untamed Teto always reaches WaifuTameProcedure, whatever item is held.
		if (!(entity instanceof TamableAnimal _tamEnt2 && _tamEnt2.isTame())) {
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_teto >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
