/*
 * Handles a player right-clicking a Pomni on the server. It first writes a fixed Pomni selection
 * into the clicking player's synced variables, then routes the click by ownership and held item.
 * If another player owns her, it shows a refusal. Held items outside the three gift tags go to the
 * ring, right-click-item, owner or untamed branches. Tagged gifts go to PomniGiftProcedure.
 * Several branches first check for the short SELECTED effect and add it, so repeated clicks within
 * its 19 ticks do nothing. Last, an untamed Pomni is passed to WaifuTameProcedure once the
 * player's level_pomni reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.PomniEntity;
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

public class PomniRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Each block fetches the attached player data again and marks it dirty, so the
				// change is synced to that player's client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 41;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Copies the player's own level_pomni into selected_level, so the selection
				// reflects this player's progress.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_pomni;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Non-Pomni entities store outfit 0.
				_vars.selected_outfit = (entity instanceof PomniEntity _pe1 ? (_pe1.getEntityData().get(PomniEntity.DATA_outfit)) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 2;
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
			// A copy of the main-hand item, so the tag checks below see a snapshot. Non-living
			// sources give an empty stack, which matches no tag and no ring.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// The first branch covers a Pomni that is tamed and owned by someone else; her owner
			// falls through to the branches below.
			if ((entity instanceof TamableAnimal _tamIsAnm && _tamIsAnm.isTame())
					&& !(entity instanceof TamableAnimal _tamTmgAnm && sourceentity instanceof LivingEntity _livOwner && _tamTmgAnm.isOwnedBy(_livOwner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
			} else if (!(gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:pomni_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:pomni_dislikes"))))) {
				// Rings are only considered when the held item is in none of the three gift tags,
				// so a ring that is also tagged is handled as a gift.
				if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// SELECTED lasts 19 ticks, so a second click inside that window skips
					// PomniWaifuProcedure.
					if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity7 && !_entity7.level().isClientSide())
							_entity7.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						PomniWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity10 && !_entity10.level().isClientSide())
							_entity10.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamTaAnm && sourceentity instanceof LivingEntity _livSe && _tamTaAnm.isOwnedBy(_livSe)) {
					// At level 3 or higher the owner only marks the Pomni as selected. Below 3,
					// DropTotemProcedure runs and the owner gets a blank totem with a 20-tick
					// cooldown.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_pomni >= 3) {
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity22 && !_entity22.level().isClientSide())
							_entity22.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							// This totem is a new stack without the custom data that the death
							// procedure writes.
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_POMNI.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_POMNI.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tntAnm33 && _tntAnm33.isTame())) {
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
								// The client-side menu is given the player's block position
								// through a new buffer.
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// Records who selected her by that player's display name, as the owner branch
					// above also does.
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity40 && !_entity40.level().isClientSide())
						_entity40.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The same 19-tick SELECTED check guards PomniGiftProcedure against repeated
				// clicks.
				if (!(entity instanceof LivingEntity _livEnt49 && _livEnt49.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity51 && !_entity51.level().isClientSide())
						_entity51.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					PomniGiftProcedure.execute(world, entity, sourceentity);
				}
			}
			// This runs after whichever branch was taken, and tame state is read again at this
			// point.
			if (!(entity instanceof TamableAnimal _tntAnm52 && _tntAnm52.isTame())
					&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_pomni >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
