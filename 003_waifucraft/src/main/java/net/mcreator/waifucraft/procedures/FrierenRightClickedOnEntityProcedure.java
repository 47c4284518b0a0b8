/*
 * Handles a player right-clicking a Frieren entity on the server. It first stores the selection
 * (37 and the player's level_frieren) in the player's synced variables. It then picks one branch
 * from ownership and a copy of the main-hand item: refuse if another player owns her, then gift
 * tags, then rings, then other right-click items, then the owner's own click, and finally the
 * untamed menu. The branches are checked in that order, so a gift offered to someone else's
 * Frieren is refused before any item check. After the branch, an untamed entity may still be
 * tamed.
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

public class FrierenRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack itemstack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu = 37;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_frieren;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
			// The copy keeps the tag and item checks below from ever touching the stack the player
			// is holding.
			itemstack = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// A tame entity whose owner is a different player takes this branch; an owner or an
			// untamed entity falls through to the item checks.
			if ((entity instanceof TamableAnimal _tamIsEnt1 ? _tamIsEnt1.isTame() : false)
					&& !(entity instanceof TamableAnimal _toTame && sourceentity instanceof LivingEntity && _toTame.isOwnedBy((LivingEntity) sourceentity))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if ((itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) || (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:frieren_likes")))) || (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:frieren_dislikes"))))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				// SELECTED lasts 19 ticks, so a second click within that window is skipped and the
				// gift is not handled twice for one interaction.
				if (!((entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _livEnt6) {
						if (!_livEnt6.level().isClientSide())
							_livEnt6.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					FrierenGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (itemstack.getItem() == WaifucraftModItems.DIAMOND_RING.get() || itemstack.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (!((entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _livEnt14) {
						if (!_livEnt14.level().isClientSide())
							_livEnt14.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					FrierenWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (!((entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _livEnt19) {
						if (!_livEnt19.level().isClientSide())
							_livEnt19.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _toTame2 && sourceentity instanceof LivingEntity && _toTame2.isOwnedBy((LivingEntity) sourceentity)) {
				// Below level 3 the owner gets a totem instead of selecting her; at 3 or above the
				// click only records the selector and applies SELECTED.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_frieren >= 3) {
					// The selector key holds the clicking player's display name as plain text.
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _livEnt27) {
						if (!_livEnt27.level().isClientSide())
							_livEnt27.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				} else {
					if (sourceentity instanceof Player _player) {
						_player.closeContainer();
					}
					// The totem is given through giveItemToPlayer, which drops it at the player if
					// the inventory is full. The 20-tick cooldown on the totem item blocks an
					// immediate reuse.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_FRIEREN.get())).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.TOTEM_FRIEREN.get()), 20);
				}
			} else if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false) {
			} else {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (sourceentity instanceof ServerPlayer _player) {
					// The menu gets the player's own block position, written into a fresh buffer
					// that MenuUntamedMenu reads when it is built.
					BlockPos pos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
					_player.openMenu(new MenuProvider() {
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
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
						}
					}, pos);
				}
				// The selector and SELECTED are set even when the clicker is not a ServerPlayer,
				// so they do not depend on the menu opening.
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _livEnt47) {
					if (!_livEnt47.level().isClientSide())
						_livEnt47.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// This check runs after every branch, gift and ring branches included, so any click on
			// an untamed Frieren by a player with level_frieren of 3 or more also tries
			// WaifuTameProcedure.
			if ((!(entity instanceof TamableAnimal _tamIsEnt54 && _tamIsEnt54.isTame()))) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_frieren >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
