/*
 * Handles a player's right-click on a Vault Girl, doing work only on the server side. It first
 * copies the clicked entity's outfit, combat value and equip attribute, along with the player's
 * Vault Girl level, into the player's synced variables. It then takes exactly one branch, based on
 * ownership and the main-hand item: a refusal, the gift, ring or right-click-item procedures,
 * owner handling, or the untamed menu. Last, any untamed Vault Girl is handed to the tame
 * procedure once the player's level reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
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

public class VaultGirlRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// heldItem starts empty and is only filled inside the server-side block, so nothing below
		// depends on it on the client.
		ItemStack heldItem = ItemStack.EMPTY;
		double itemCount = 0;
		itemCount = 0;
		if (!world.isClientSide()) {
			{
				// These fields describe the clicked entity to other code; markSyncDirty at the end
				// is what queues the changed values for syncing, so it must stay after every
				// assignment.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = (double) 48;
				_vars.selected_level = ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_vaultgirl));
				// Outfit comes from the entity's synced data and falls back to 0 for any entity
				// that is not a VaultGirlEntity.
				_vars.selected_outfit = entity instanceof VaultGirlEntity _tmpCat ? (_tmpCat.getEntityData().get(VaultGirlEntity.DATA_outfit)) : 0;
				_vars.selected_outfit_limit = (double) 4;
				_vars.selected_combat = (double) (entity.getPersistentData().getDouble("combat"));
				// Reads the base value, not the modified value, and yields 0.0 when the entity
				// lacks the EQUIP attribute instead of dereferencing a missing attribute.
				_vars.selected_equip = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0.0;
				_vars.markSyncDirty();
			}
			// A copy, so every branch test below sees the item as it was at the click, even if a
			// called procedure changes the hand stack.
			heldItem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Checked first, so a player who does not own a tamed Vault Girl is refused before any
			// gift, ring or item branch can run.
			if (entity instanceof TamableAnimal _tamIsTameSticker && _tamIsTameSticker.isTame()
					&& !(entity instanceof TamableAnimal _tamOwnerSticker && sourceentity instanceof LivingEntity _owner && _tamOwnerSticker.isOwnedBy(_owner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (heldItem
					.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:vaultgirl_likes")))
					|| heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:vaultgirl_dislikes")))) {
				// A gift is any item in the super_gifts, vaultgirl_likes or vaultgirl_dislikes
				// tags; a stack in more than one tag still takes only this branch.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The SELECTED effect lasts 19 ticks. While it is active, further clicks skip the
				// procedure, and it is applied before the call so the guard is already set.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					VaultGirlGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (heldItem.getItem() == WaifucraftModItems.DIAMOND_RING.get() || heldItem.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					VaultGirlWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tmpClsEnt && sourceentity instanceof LivingEntity _owner && _tmpClsEnt.isOwnedBy(_owner)) {
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_vaultgirl >= 3) {
					// The selector is stored as the player's display name string, so it matches by
					// name, not by UUID.
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						// A fresh totem stack with count 1; giveItemToPlayer drops it at the
						// player if the inventory is full.
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_VAULT_GIRL.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// A 20-tick cooldown on the totem item stops it from being used again right
					// away.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_VAULT_GIRL.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamCheck) || !_tamCheck.isTame()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The menu opens only for a ServerPlayer, while the selector and effect below are
				// set for any clicker.
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("MenuUntamed");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// The container was already closed just above, so opening this menu
							// does not ask the client to close one again.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The only thing the menu receives is the player's block position,
							// written into a fresh buffer.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after whichever branch was taken. For example, an untamed Vault Girl given
			// a gift by a level-3 player is gifted and then tamed in the same click.
			if (!(entity instanceof TamableAnimal _tamCheckAgain && _tamCheckAgain.isTame()) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_vaultgirl >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
