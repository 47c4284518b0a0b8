/*
 * Handles a server-side right-click on Makima. First it writes the clicking player's synced
 * selection variables: waifu id 29, current affection, her outfit, outfit limit 4, combat 3 and
 * equip -1. Then it branches on ownership and the held item. Someone else's tamed Makima refuses.
 * Gift-tag items go to MakimaGiftProcedure, rings to MakimaWaifuProcedure and right_click_items to
 * WaifuRightClickItemsProcedure. For other items, an owner either selects her or gets her back as
 * a totem, and an untamed Makima opens the untamed menu. Afterwards an untamed Makima may be
 * tamed.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MakimaEntity;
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

public class MakimaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 29;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Copies the player's current Makima affection into the generic selected_level
				// slot.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit = ((entity instanceof MakimaEntity _datEntS192 ? _datEntS192.getEntityData().get(MakimaEntity.DATA_outfit) : 0) / 1);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 4;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// True for a tamed Makima whose owner is not the clicker, who only gets a refusal.
			// Every item branch below is skipped.
			if ((entity instanceof TamableAnimal _tamIsIA ? _tamIsIA.isTame() : false)
					&& !(entity instanceof TamableAnimal _tamaIsA && sourceentity instanceof LivingEntity _livEnt && _tamaIsA.isOwnedBy(_livEnt))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:makima_likes")))
						|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:makima_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The 19-tick SELECTED effect works as a short lock. It is added before the
					// handler runs, so further clicks within those ticks skip the handler.
					if (!(entity instanceof LivingEntity _livingEntity122 && _livingEntity122.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						MakimaGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livingEntity162 && _livingEntity162.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						MakimaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livingEntity180 && _livingEntity180.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamaIsA && sourceentity instanceof LivingEntity _livEnt && _tamaIsA.isOwnedBy(_livEnt)) {
					// At affection 3 or more the owner's display name is stored as "selector" and
					// she is marked SELECTED. Below 3 she is handed back through
					// DropTotemProcedure instead.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima >= 3) {
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							// A fresh totem with no custom data, unlike the one built on death. It
							// is followed by a 20-tick cooldown.
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MAKIMA.get()).copy();
							_setstack.setCount((int) (1));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_MAKIMA.get()), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tamIsB ? _tamIsB.isTame() : false)) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The player's own block position is passed to the menu through a byte
						// buffer.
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
					// Records the clicker as selector and marks her SELECTED even when no menu
					// could be opened.
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// Runs after the dispatch above and re-reads affection. A gift that raised it from 2
			// to 3 in this same click therefore leads straight to WaifuTameProcedure.
			if (!(entity instanceof TamableAnimal _tamIsH ? _tamIsH.isTame() : false)) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
