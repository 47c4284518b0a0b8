/*
 * Handles a player right-clicking Megumin on the server. It first copies her details into the
 * player's synced selection variables, then dispatches on ownership and the held item. The
 * branches are: foreign-owner refusal, gift tags, rings, right-click items, owner selection or
 * recall, and the untamed menu. The gift, ring and item branches run only while she lacks the
 * SELECTED effect, and they then apply it for 19 ticks so quick repeat clicks do nothing. After
 * the dispatch, a player with level_megumin of 3 or more also tries to tame her if she is still
 * untamed.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MeguminEntity;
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

public class MeguminRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Everything below writes player data, gives items or opens menus, so client calls stop
		// here.
		if (world.isClientSide())
			return;
		{
			// All six fields are written before any branch, so the selection reflects this entity
			// even when a branch then refuses.
			WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_waifu = 4;
			_vars.markSyncDirty();
		}
		{
			WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			// level_megumin is copied once, before any branch runs.
			_vars.selected_level = ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_megumin;
			_vars.markSyncDirty();
		}
		{
			WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			// Falls back to 0 when the entity isn't a MeguminEntity.
			_vars.selected_outfit = (entity instanceof MeguminEntity _datEntI ? _datEntI.getEntityData().get(MeguminEntity.DATA_outfit) : 0);
			_vars.markSyncDirty();
		}
		{
			WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_outfit_limit = 4;
			_vars.markSyncDirty();
		}
		{
			WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_combat = (entity.getPersistentData().getDouble("combat"));
			_vars.markSyncDirty();
		}
		{
			WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_equip = (entity instanceof LivingEntity _livEnt95 && _livEnt95.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
					? _livEnt95.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
					: 0;
			_vars.markSyncDirty();
		}
		// A copy of the main-hand stack, read only for its item and tags.
		gift = (sourceentity instanceof LivingEntity _livEnt107 ? _livEnt107.getMainHandItem() : ItemStack.EMPTY).copy();
		// Order matters: a foreign owner is refused before any item is checked. Gift, ring and
		// item checks come before the owner branch, so an owner holding such an item uses it
		// instead of selecting her.
		if (entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame()
				&& !(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _ownEnt && _tamEnt.isOwnedBy(_ownEnt))) {
			// Closing any open menu first is repeated in each branch except the owner's selection
			// at level 3 or more.
			if (sourceentity instanceof Player _player) {
				_player.closeContainer();
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:megumin_likes")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:megumin_dislikes")))) {
			if (sourceentity instanceof Player _player) {
				_player.closeContainer();
			}
			// Example: a second gift 10 ticks after the first finds SELECTED still active and is
			// ignored; after 19 ticks it is accepted again.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				MeguminGiftProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			if (sourceentity instanceof Player _player) {
				_player.closeContainer();
			}
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				MeguminWaifuProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			if (sourceentity instanceof Player _player) {
				_player.closeContainer();
			}
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else if (entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _ownEnt && _tamEnt.isOwnedBy(_ownEnt)) {
			// At level 3 or more the owner selects her: selector stores the player's display name
			// in her persistent data, and SELECTED is applied with no guard.
			if ((((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_megumin >= 3)) {
				{
					final String _tagName = "selector";
					final String _tagValue = (sourceentity.getDisplayName().getString());
					entity.getPersistentData().putString(_tagName, _tagValue);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			} else {
				// Below level 3 the owner gets her back as a totem
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				// DropTotemProcedure runs first. The owner then gets a new totem without any of
				// the custom keys the death handler writes, plus a 20-tick cooldown on the totem
				// item.
				DropTotemProcedure.execute(world, entity, sourceentity);
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (sourceentity instanceof Player _player)
					_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MEGUMIN.get(), 20);
			}
		} else if (!(entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame())) {
			if (sourceentity instanceof Player _player) {
				_player.closeContainer();
			}
			if (sourceentity instanceof ServerPlayer _ent) {
				// The menu buffer carries the player's block position, not hers.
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
			{
				// selector is stored after the menu opens, as in the owner branch.
				final String _tagName = "selector";
				final String _tagValue = (sourceentity.getDisplayName().getString());
				entity.getPersistentData().putString(_tagName, _tagValue);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
		}
		// Re-reads isTame after the dispatch, so it follows whichever branch ran, including gifts,
		// and is skipped if that branch left her tamed. At level 2 it never runs; at level 3 an
		// untamed click both opens the menu and calls WaifuTameProcedure.
		if (!(entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame())
				&& ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_megumin >= 3)
			WaifuTameProcedure.execute(world, entity, sourceentity);
	}
}
