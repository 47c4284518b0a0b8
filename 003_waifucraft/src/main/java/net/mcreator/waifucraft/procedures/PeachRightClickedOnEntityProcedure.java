/*
 * Handles a right-click on a Peach entity on the server. It first records the waifu id 36 and the
 * current Peach level in the clicking entity's synced player variables. It then picks one branch
 * by ownership and held item. A tamed entity owned by someone else only gets a refusal message.
 * Tagged gifts, rings and right-click items go to their own procedures, and other items depend on
 * ownership and level. Afterwards, any untamed entity is passed to WaifuTameProcedure once the
 * level reaches 3.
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

public class PeachRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Both writes call markSyncDirty so the selection is synced; the second block
				// reads level_peach back from the same attachment.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 36;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_peach;
				_vars.markSyncDirty();
			}
			// A non-living source yields an empty copy, which matches none of the item branches
			// and falls through to the ownership checks.
			item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// True only for a tamed entity whose owner is not the clicker. A non-living source can
			// never be the owner, so every tamed entity refuses it.
			if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.isTame()
					&& !(entity instanceof TamableAnimal _tam0 && sourceentity instanceof LivingEntity _ownerForTame && _tam0.isOwnedBy(_ownerForTame))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Likes, dislikes and super gifts all share one handler; the tag check runs before
				// the ring check, so a ring placed in one of these tags is treated as a gift.
				if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || item.is(ItemTags.create(ResourceLocation.parse("waifucraft:peach_likes")))
						|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:peach_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The 19-tick SELECTED effect doubles as a debounce: while it lasts, further
					// clicks close the container but skip the gift handler.
					if (!((entity instanceof LivingEntity _livAtt ? _livAtt.getEffect(WaifucraftModMobEffects.SELECTED) : null) != null)) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						PeachGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || item.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!((entity instanceof LivingEntity _livAtt ? _livAtt.getEffect(WaifucraftModMobEffects.SELECTED) : null) != null)) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						PeachWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!((entity instanceof LivingEntity _livAtt ? _livAtt.getEffect(WaifucraftModMobEffects.SELECTED) : null) != null)) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tam1 && sourceentity instanceof LivingEntity _ownerForTame && _tam1.isOwnedBy(_ownerForTame)) {
					// At level 3 or more the owner just marks the entity as selected by display
					// name. Below 3, the container is closed and a totem is dropped and given.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_peach >= 3) {
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_PEACH.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// The 20-tick cooldown on the totem item stops it being used straight
						// after it is handed over.
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.TOTEM_PEACH.get()), 20);
					}
				} else {
					// A tamed entity reaching this branch must have a non-owning living source;
					// those cases fall through silently here.
					if (!(entity instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame())) {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// The menu is anchored at the clicker's block position, and that position
						// is the only data written into the menu's buffer.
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
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				}
				// Runs after every branch above, gifts and rings included. If PeachWaifuProcedure
				// has just tamed the entity, this check fails and taming is not attempted again.
				if (!(entity instanceof TamableAnimal _tamIsTamed3 && _tamIsTamed3.isTame())) {
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_peach >= 3) {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
				}
			}
		}
	}
}
