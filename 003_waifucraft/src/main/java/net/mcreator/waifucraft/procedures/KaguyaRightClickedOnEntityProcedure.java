/*
 * Handles a player's right-click on the Kaguya entity on the server side. It sets the player's
 * selected_waifu to 15, then chooses a path from the item in the player's main hand: gift tags,
 * rings, right-click items, an owner with another item, or the untamed menu. The SELECTED effect
 * lasts 19 ticks and acts as a lockout, so the gift, ring and item paths run at most once while it
 * is active. After any path, an untamed Kaguya is passed to WaifuTameProcedure when the player's
 * level_kaguya is at least 3.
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

public class KaguyaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		ItemStack gift = ItemStack.EMPTY;

		// All work is server-side; a client-side call returns without changing anything.
		if (!world.isClientSide()) {
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu = 15;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_kaguya;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
			// The main-hand stack is copied before any checks; a non-living source gives an empty
			// stack, which matches no tag or ring below and falls through to the owner or untamed
			// branches.
			gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// Proceeds when Kaguya is untamed or tamed by this clicker; a Kaguya tamed by another
			// player fails both tests and goes to the else branch that shows the ownership
			// message.
			if (!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) || (entity instanceof TamableAnimal _tamTame && sourceentity instanceof LivingEntity _livSource && _tamTame.isOwnedBy(_livSource))) {
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:kaguya_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:kaguya_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// If SELECTED is still active from a click less than 19 ticks ago, the gift
					// procedure is skipped; otherwise the effect is applied first, which blocks
					// the next repeat.
					if (!((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						KaguyaGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						KaguyaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!((entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity2 && !_entity2.level().isClientSide())
							_entity2.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamOwner && sourceentity instanceof LivingEntity _livOwner && _tamOwner.isOwnedBy(_livOwner)) {
					// An owner with level_kaguya of 3 or more only marks themselves as selector;
					// below 3, DropTotemProcedure runs, one TOTEM_KAGUYA is given to the player,
					// and that item gets a 20-tick cooldown.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_kaguya >= 3) {
						// The selector key holds the clicker's display name as plain text.
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);

						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						{
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get()), (int) 20);
						}
					}
				} else if (!(entity instanceof TamableAnimal _tamIsTame3 && _tamIsTame3.isTame())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The player's block position is used both as the menu position and as the
						// data written into the buffer for MenuUntamedMenu.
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
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_pos));
							}
						}, _pos);
					}
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity4 && !_entity4.level().isClientSide())
						_entity4.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			}
			// isTame is read again after the branches, so if a branch above tamed Kaguya this call
			// is skipped; otherwise an untamed Kaguya is tamed here even when a gift or ring was
			// handled in the same click.
			if (!(entity instanceof TamableAnimal _tamIsTame5 && _tamIsTame5.isTame()) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_kaguya >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
