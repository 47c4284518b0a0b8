/*
 * On the server, handles a player right-clicking the entity. It first copies the entity's outfit,
 * combat and equip values, plus the player's level_saber, into the player's PlayerVariables,
 * marking each change for sync. It then runs exactly one branch, chosen by the main-hand item and
 * by tame and owner status. The branches check these cases in order: someone else's entity,
 * gift-tag items, rings, right_click_items-tag items, the owner's own entity, and an untamed
 * entity. The first four branches either refuse or hand off to another procedure, and the three
 * hand-offs sit behind a 19-tick SELECTED effect. After the chain, an untamed entity clicked by a
 * player with level_saber of at least 3 is also passed to WaifuTameProcedure.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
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

public class SaberRightClickedOnEntityProcedure {
	/**
	 * If either entity is null, nothing is stored and no branch runs.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A fixed selection value is stored, and the sync flag is set after every write so
				// the client copy gets updated.
				_vars.selected_waifu = 46;
				_vars.markSyncDirty();
			}
			{
				double _setval = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_saber;
				// selected_level mirrors the clicking player's own level_saber.
				// SaberTalkTamedProcedure later reads it to pick its dialogue set.
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				// Non-SaberEntity targets store outfit 0.
				double _setval = (entity instanceof SaberEntity _datEntL0 ? _datEntL0.getEntityData().get(SaberEntity.DATA_outfit) : 0);
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				// The outfit limit is always set to 2 here, whatever the entity.
				double _setval = 2;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit_limit = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = (entity.getPersistentData().getDouble("combat"));
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = (entity instanceof LivingEntity _livingEntity
						&& _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
								? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
								: 0;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_equip = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// The item is copied, so the tag and item checks below work on a snapshot. A
			// non-living source gives an empty stack, which matches no tag or ring.
			gift = ((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// This is checked first, so a player can't gift, ring or use items on someone else's
			// tamed entity; they only get the action-bar refusal.
			if ((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())
					&& !(entity instanceof TamableAnimal _tamIsOwn0 && (sourceentity instanceof LivingEntity _living0 && _tamIsOwn0.isOwnedBy(_living0)))) {
				{
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:saber_likes")))
							|| (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:saber_dislikes")))))) {
				{
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
				}
				// While SELECTED is active, a repeat click within its 19 ticks does nothing.
				// Otherwise the effect is added first, and then the gift procedure runs once.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					SaberGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				{
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
				}
				// The same 19-tick SELECTED guard applies before SaberWaifuProcedure is called.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					SaberWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				{
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
				}
				// The same SELECTED guard applies before WaifuRightClickItemsProcedure is called.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsOwn
					&& (sourceentity instanceof LivingEntity _living && _tamIsOwn.isOwnedBy(_living))) {
				// The owner's click with any other item has two outcomes. At level_saber 3 or
				// higher, the entity is marked with the player's name as "selector" and gets
				// SELECTED. Below 3, the entity is handed to DropTotemProcedure, and the owner
				// gets a TOTEM_SABER with no custom data written here, plus a 20-tick cooldown.
				if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_saber >= 3)) {
					(entity).getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				} else {
					{
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
					}
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_SABER.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SABER.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamable && _tamable.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
					// The menu is anchored to the player's block position, not the entity's.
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
							// The extra data buffer holds only that block position.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				(entity).getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// This runs after whichever branch above was taken, so a level 3+ player clicking an
			// untamed entity also triggers this, even after a gift or after the menu opens.
			if (!(entity instanceof TamableAnimal _tamable && _tamable.isTame())
					&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_saber >= 3)) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
