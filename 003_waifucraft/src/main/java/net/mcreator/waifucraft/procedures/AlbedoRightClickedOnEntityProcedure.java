/*
 * Handles a player right-clicking Albedo on the server. It first copies her state and the player's
 * Albedo level into the player's selection variables. It then picks one action from the held item
 * and ownership: reject a stranger, hand ring, right-click-item or gift-tagged items to their
 * procedures, let the owner select her or receive a totem, or open the untamed menu. Afterwards an
 * untamed Albedo is passed to the taming procedure once the player's Albedo level is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.AlbedoEntity;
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
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class AlbedoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack stk = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Each write to the player's variables is followed by markSyncDirty, flagging the
				// attachment as changed.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 38;
				_vars.markSyncDirty();
			}
			{
				double _setval = ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_albedo);
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				// Non-Albedo entities give outfit 0; the outfit limit of 3 and the equip value of
				// -1 below are fixed, not read from the entity.
				double _setval = (entity instanceof AlbedoEntity _datEntI ? _datEntI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0);
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = 3;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit_limit = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = (entity.getPersistentData().getDouble("combat"));
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = -1;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_equip = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// A copy of the main-hand stack. An empty hand or a non-living clicker gives an empty
			// stack, which matches none of the tags and falls through to the ownership branches.
			stk = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// Checked first, so a stranger's click on a tamed Albedo only closes their screen and
			// shows a message, whatever they hold.
			if ((entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.isTame() : false)
					&& !((entity instanceof TamableAnimal _tamOwnerCheck && sourceentity instanceof LivingEntity _ownerLiving ? _tamOwnerCheck.isOwnedBy(_ownerLiving) : false))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (!((stk).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))
					&& !((stk).is(ItemTags.create(ResourceLocation.parse("waifucraft:albedo_likes"))))
					&& !((stk).is(ItemTags.create(ResourceLocation.parse("waifucraft:albedo_dislikes"))))) {
				// Items in none of the three gift tags land here; rings and right-click items each
				// close the screen and forward to their own procedure.
				if (stk.getItem() == WaifucraftModItems.DIAMOND_RING.get() || stk.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player) {
						_player.closeContainer();
					}
					// The 19-tick SELECTED effect acts as a guard: while it is active, a repeated
					// click does not rerun the ring procedure.
					if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AlbedoWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if ((stk).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player) {
						_player.closeContainer();
					}
					if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamOwnerCheck && sourceentity instanceof LivingEntity _ownerLiving ? _tamOwnerCheck.isOwnedBy(_ownerLiving) : false) {
					// The owner holding any other item lands here. At Albedo level 3 or more, the
					// click records the player as selector and marks her SELECTED. Below 3,
					// DropTotemProcedure runs and the player receives a fresh totem with no custom
					// data and a 20-tick cooldown.
					if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_albedo) >= 3) {
						(entity).getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player) {
							_player.closeContainer();
						}
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_ALBEDO.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player) {
							ItemCooldowns _cooldowns = _player.getCooldowns();
							_cooldowns.addCooldown((WaifucraftModItems.TOTEM_ALBEDO.get()), 20);
						}
					}
				} else if (!(entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.isTame() : false)) {
					if (sourceentity instanceof Player _player) {
						_player.closeContainer();
					}
					if (sourceentity instanceof ServerPlayer player) {
						final BlockPos pos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
						// The menu's extra data carries only that block position, written into a
						// fresh buffer.
						player.openMenu(new MenuProvider() {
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
					(entity).getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			} else {
				// Reached only when the held item is in one of the gift tags; the gift procedure
				// gets the same SELECTED guard as the rings.
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					AlbedoGiftProcedure.execute(world, entity, sourceentity);
				}
			}
			// Runs after whichever branch ran and rechecks tameness, so an Albedo tamed by the
			// ring procedure is skipped. For example, an untamed Albedo clicked with a diamond
			// ring at level 3 gets the ring procedure's reply and is then sent to taming.
			if (!(entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.isTame() : false)) {
				if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_albedo) >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
