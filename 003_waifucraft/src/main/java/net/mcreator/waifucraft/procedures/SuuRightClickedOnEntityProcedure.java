/*
 * On the server side, a right-click on the entity first copies the entity's details into the
 * clicking entity's player variables: a fixed selection index of 23, the clicker's level for it,
 * the outfit, an outfit limit of 2, combat, and equip of -1. These are marked for sync. A copy of
 * the main-hand item then picks exactly one branch, in this order: a tamed entity owned by someone
 * else refuses; gift-tag items go to SuuGiftProcedure; rings go to SuuWaifuProcedure;
 * right-click-tag items go to WaifuRightClickItemsProcedure; the owner either selects the entity
 * or picks it up as a totem; and an untamed entity opens a menu. Finally, an entity that is still
 * untamed is passed to WaifuTameProcedure when the clicker's level is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.SuuEntity;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class SuuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = (double) 23;
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu;
				_vars.selected_outfit = (entity instanceof SuuEntity ? ((Integer) ((SuuEntity) entity).getEntityData().get(SuuEntity.DATA_outfit)).intValue() : 0);
				_vars.selected_outfit_limit = 2;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// The held item is copied once, before any branch runs, so every test below sees the
			// item as it was at click time.
			gift = (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).copy();
			// This refuses when the entity is tamed and the clicker is not its owner; if either
			// pattern cast fails, the clicker is also treated as a non-owner.
			if (entity instanceof TamableAnimal _entTamedCloak1 && _entTamedCloak1.isTame() && (!(entity instanceof TamableAnimal _tamIsTheOwner2) || !(sourceentity instanceof LivingEntity _livEnt2) || !_tamIsTheOwner2.isOwnedBy(_livEnt2))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:suu_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:suu_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The hidden 19-tick SELECTED effect works as a short lock. Two clicks within 19
				// ticks run the gift procedure once, because the second click finds the effect
				// present and does nothing.
				if (!(entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					SuuGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					SuuWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsTheOwner3 && sourceentity instanceof LivingEntity _livEnt3 && _tamIsTheOwner3.isOwnedBy(_livEnt3)) {
				// At level 3 or higher, the owner's name is stored under "selector" and SELECTED
				// is added, without closing any open container.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu >= 3) {
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				} else {
					// Below level 3 the owner picks her up as a totem
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// DropTotemProcedure runs before the totem is given. The totem handed over
					// here is a new stack with no custom data written by this method.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _plrSlotItem) {
						ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_SUU.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_plrSlotItem, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SUU.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _entTamedCloak4 && _entTamedCloak4.isTame())) {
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
							// The menu receives the clicker's block position, not the entity's,
							// through the buffer.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// This runs after whichever branch was taken, the gift and ring branches included. An
			// entity that SuuWaifuProcedure has just tamed is therefore skipped, while a clicker
			// at level 3 or higher with an untamed entity reaches WaifuTameProcedure.
			if (!(entity instanceof TamableAnimal _entTamedCloak5 && _entTamedCloak5.isTame())) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
