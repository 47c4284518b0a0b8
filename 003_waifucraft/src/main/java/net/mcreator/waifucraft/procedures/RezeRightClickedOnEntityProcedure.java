/*
 * Runs when a player right-clicks a Reze entity, and only on the server. It first copies the
 * entity's state into the clicker's PLAYER_VARIABLES attachment: the waifu id, the relationship
 * level, the outfit, the combat value and the equip slot. It then dispatches on a copy of the held
 * item. Gift tags go to RezeGiftProcedure, either ring goes to RezeWaifuProcedure, and the
 * right-click item tag goes to WaifuRightClickItemsProcedure. Anything else leads to a totem, a
 * selection or the untamed menu, depending on ownership. A 19-tick SELECTED effect on the entity
 * gates the three item branches, so a repeat click while it is active does nothing there. Untamed
 * entities then pass to WaifuTameProcedure once level_reze reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.RezeEntity;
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

public class RezeRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Returning on the client means every attachment write and procedure call below happens
		// once, on the server side.
		if (world.isClientSide()) {
			return;
		}
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu = 49;
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level = 
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_reze
		;
		{
			// The outfit comes from RezeEntity's synced DATA_outfit value, and any other entity
			// type records outfit 0.
			double _setval = (entity instanceof RezeEntity _tamIa1 ? ((Integer) (_tamIa1.getEntityData().get(RezeEntity.DATA_outfit))).intValue() : 0);
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit = (double) _setval;
		}
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit_limit = 2;
		{
			// CompoundTag.getDouble yields 0 when the entity has no "combat" key, so a fresh
			// entity records combat 0.
			double _setval = entity.getPersistentData().getDouble("combat");
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = (double) _setval;
		}
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_equip = -1;
		// This is called after all the selected_* fields are set, so the dirty mark comes after
		// each of those writes.
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
		// A copy is taken so the branch tests below see the stack as it was at the click, even if
		// a called procedure changes the hand. A non-living clicker gives EMPTY, which matches no
		// tag and no ring.
		gift = (sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).copy();
		// A tame entity owned by someone else ends the call here. The selected_* fields were
		// already written, but neither the item branches nor the taming step at the end run.
		if (entity instanceof TamableAnimal _tamIa1 && _tamIa1.isTame()) {
			if (!(sourceentity instanceof LivingEntity _livingEntity && _tamIa1.isOwnedBy(_livingEntity))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player && !(sourceentity instanceof Player _plr ? _plr.level().isClientSide() : false))
					((Player) sourceentity).displayClientMessage(Component.literal("She belongs to someone else!"), true);
				return;
			}
		}
		// Tags are tested before the ring items, so a ring that also carried one of these tags
		// would be handled as a gift.
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:reze_likes")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:reze_dislikes")))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			// The effect is added before the procedure runs, so while its 19 ticks last, a further
			// click in this branch skips both steps.
			if (!(entity instanceof LivingEntity _livingEntity_1 && _livingEntity_1.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				RezeGiftProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (!(entity instanceof LivingEntity _livingEntity_3 && _livingEntity_3.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				RezeWaifuProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			if (!(entity instanceof LivingEntity _livingEntity_5 && _livingEntity_5.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else if (entity instanceof TamableAnimal _tamIa2 && sourceentity instanceof LivingEntity _livingEntity && _tamIa2.isOwnedBy(_livingEntity)) {
			// At level 3 or more, the click only stores the selector and marks the entity; below
			// that, the clicker gets a totem instead. Example: at level_reze 2 this runs
			// DropTotemProcedure, gives one TOTEM_REZE and puts a 20-tick cooldown on that item.
			if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_reze >= 3) {
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				DropTotemProcedure.execute(world, entity, sourceentity);
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_REZE.get()).copy();
					_setstack.setCount(1);
					// giveItemToPlayer drops any part that does not fit into the inventory at the
					// player's position.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (sourceentity instanceof Player _player)
					_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REZE.get(), 20);
			}
		} else if (!(entity instanceof TamableAnimal _tamIa4 && _tamIa4.isTame())) {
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
						// The player's block position is the only data written into the menu's
						// buffer.
						return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			// The selector holds the clicker's display name as plain text.
			entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
		}
		// Runs after whichever branch was taken. Example: an untamed entity clicked with an empty
		// hand at level_reze 3 opens the menu and then calls WaifuTameProcedure. Once
		// RezeWaifuProcedure has tamed the entity, isTame is true and this step is skipped.
		if (!(entity instanceof TamableAnimal _tamIa3 && _tamIa3.isTame())) {
			if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_reze >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
