/*
 * Handles a player right-clicking Yuno, on the server only. It first writes the selection into the
 * clicking player's synced variables: waifu id, Yuno level, outfit, outfit limit, combat value and
 * equip slot. If Yuno is tamed by someone else, it stops there. Otherwise it chooses one action
 * from the held item: a gift, a ring, a right-click item, the owner's plain click, or an untamed
 * plain click. After that choice, a Yuno that is still untamed is passed to WaifuTameProcedure
 * once the player's Yuno level reaches 3. A 19-tick SELECTED effect on Yuno stops one click from
 * being handled twice.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.YunoEntity;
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

public class YunoRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked Yuno and sourceentity is the clicking player; a null for either ends
	 * the call before anything is written.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// Everything below runs on the logical server; on the client the method has no effect.
		if (!world.isClientSide()) {
			{
				// Each block fetches the player's attachment again, changes one field and calls
				// markSyncDirty so the new value reaches the client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 5.0;
				_vars.markSyncDirty();
			}
			double yuno_level = 0;
			yuno_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuno;
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = yuno_level;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Outfit comes from YunoEntity's synced entity data; any other entity type stores
				// 0.
				_vars.selected_outfit = (entity instanceof YunoEntity _datEntI ? _datEntI.getEntityData().get(YunoEntity.DATA_outfit) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 3.0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// getDouble yields 0 when "combat" was never set on this entity.
				_vars.selected_combat = (entity.getPersistentData().getDouble("combat"));
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1.0;
				_vars.markSyncDirty();
			}
			// The held stack is copied, so the branch tests below check the item as it was when
			// clicked, even if a called procedure changes the real stack.
			item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// A Yuno tamed by another player closes the menu, shows an action-bar message and
			// returns, which also skips the taming check at the end.
			if (entity instanceof TamableAnimal _taamableOld && _taamableOld.isTame()
					&& !(entity instanceof TamableAnimal _tamA && sourceentity instanceof LivingEntity _livEnt && _tamA.isOwnedBy(_livEnt))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
				return;
			}
			// The checks run in order, so an item in a gift tag counts as a gift even if it is
			// also a ring or in right_click_items.
			if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || item.is(ItemTags.create(ResourceLocation.parse("waifucraft:yuno_likes")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:yuno_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// If SELECTED is already on Yuno, the click is ignored; otherwise the effect is
				// applied before the gift runs, so a second click within 19 ticks does nothing.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					YunoGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || item.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					YunoWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamA && sourceentity instanceof LivingEntity _livEnt && _tamA.isOwnedBy(_livEnt)) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuno) >= 3) {
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YUNO.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YUNO.get(), 20);
				}
			} else if (!((entity instanceof TamableAnimal _tamA ? _tamA.isTame() : false))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// openMenu needs a ServerPlayer; the player's block position is passed both as
				// extra data and in the buffer given to the server-side menu.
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
						public AbstractContainerMenu createMenu(int id, Inventory inventory, net.minecraft.world.entity.player.Player player) {
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after every branch except the early return. For example, at level 3 a gift
			// to an untamed Yuno runs YunoGiftProcedure and then WaifuTameProcedure. A ring that
			// tamed her makes isTame true, so this is skipped.
			if (!((entity instanceof TamableAnimal _tamA ? _tamA.isTame() : false))) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuno) >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
