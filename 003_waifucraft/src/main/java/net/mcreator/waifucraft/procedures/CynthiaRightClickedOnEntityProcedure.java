/*
 * Reacts on the server when sourceentity interacts with the entity. It first records the entity as
 * the player's current selection, then picks exactly one reaction from the held item and the tame
 * state. Someone else's tamed entity refuses everything. Gift-tagged items, rings and right-click
 * items go to their own procedures. Other clicks by the owner either select her or, below level 3,
 * hand back a totem. An untamed click opens the untamed menu. A last check then calls the tame
 * procedure once the player's level reaches 3.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class CynthiaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack command = ItemStack.EMPTY;
		// Everything runs only on the server, so the player variables change in one place and are
		// then synced through markSyncDirty.
		if (!world.isClientSide()) {
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu = 39;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia;
			(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
			// The main-hand stack is copied once and then tested by each branch in order; a
			// non-living source gives the empty stack, which matches none of the item tests.
			command = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// The branches are exclusive and tried in this order, so a tamed entity whose owner is
			// not the clicker stops here and no gift or ring works on her.
			if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.isTame() : false) && !(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt ? _tamEnt.isOwnedBy(_livEnt) : false)) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (command.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| command.is(ItemTags.create(ResourceLocation.parse("waifucraft:cynthia_likes"))) || command.is(ItemTags.create(ResourceLocation.parse("waifucraft:cynthia_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The 19-tick SELECTED effect works as a lock: while it lasts, another click with
				// the same item is ignored instead of running the handler again.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					CynthiaGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if ((command.getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (command.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					CynthiaWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (command.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if ((entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt ? _tamEnt.isOwnedBy(_livEnt) : false)) {
				// For the owner holding no handled item, level 3 or more selects her by storing
				// the player's name under the selector key; below 3 she hands back a totem
				// instead.
				if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia >= 3)) {
					{
						String _setval = sourceentity.getDisplayName().getString();
						entity.getPersistentData().putString("selector", _setval);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_CYNTHIA.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The cooldown is added after the totem is given, so that totem item cannot be
					// used for the next 20 ticks.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(new ItemStack((ItemLike) WaifucraftModItems.TOTEM_CYNTHIA.get()), 20);
				}
			} else if (!((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.isTame() : false))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// Only a ServerPlayer can open the menu; the player's own block position is
				// written into the menu's buffer and also passed to openMenu.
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
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				{
					// The selector name is stored whether or not the menu opened, so a non-player
					// source still marks her as selected.
					String _setval = sourceentity.getDisplayName().getString();
					entity.getPersistentData().putString("selector", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after the branch above and reads the tame state any handler just set, so
			// an untamed entity with the player at level 3 or more reaches the tame procedure
			// whatever the branch did.
			if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.isTame() : false)) {

			} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
