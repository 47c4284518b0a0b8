/*
 * Handles a player right-clicking a Marin entity, on the server only. It first writes Marin's data
 * into the player's selected_* variables, then takes the first matching branch based on ownership
 * and a copy of the main-hand item. Gifts go to MarinGiftProcedure, rings to MarinWaifuProcedure,
 * and tagged tools to WaifuRightClickItemsProcedure. An owner either selects her or takes her back
 * as a totem, and an untamed Marin opens the MenuUntamed screen. A short SELECTED effect acts as a
 * lock: while it is active, the gift, ring and tool branches do nothing. Afterwards, a
 * still-untamed Marin is passed to WaifuTameProcedure for players at level_marin 3 or more.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public class MarinRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Nothing runs on the client, so the isClientSide checks inside always pass.
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Each selected_* field is written and flagged dirty separately. The fields are
				// filled before the branch so every path sees the same values.
				_vars.selected_waifu = 21;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Copies the player's current Marin level; later changes in this call are not
				// reflected here.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_marin;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Takes the outfit from Marin's synced entity data, or 0 when the entity is not a
				// MarinEntity.
				_vars.selected_outfit = (double) (entity instanceof MarinEntity _datEntL ? _datEntL.getEntityData().get(MarinEntity.DATA_outfit) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Fixed values for Marin: outfit limit 4, combat 3 and equip -1.
				_vars.selected_outfit_limit = (double) 4.0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = (double) 3.0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = (double) (-1.0);
				_vars.markSyncDirty();
			}
			// A copy of the main-hand stack, so later changes to the held stack do not alter which
			// branch is taken.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Checked first, so another player's Marin rejects every item, including rings and
			// gifts.
			if (entity instanceof TamableAnimal _pet && _pet.isTame()
					&& !(entity instanceof TamableAnimal _entity && sourceentity instanceof LivingEntity _owner && _entity.isOwnedBy(_owner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal(("She belongs to someone else!")), (true));
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				// If SELECTED is still active from a click in the last 19 ticks, the click does
				// nothing. Otherwise the effect is set before the gift runs, so a repeat click
				// within that window is ignored.
				if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					MarinGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:marin_likes")))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					MarinGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:marin_dislikes")))) {
				if (sourceentity instanceof Player _player) {
					_player.closeContainer();
				}
				if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					MarinGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					MarinWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner)) {
				// At level 3 or more, the owner's display name is recorded as "selector" and
				// SELECTED is set. The container is not closed on this path.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_marin >= 3) {
					{
						final String _tagName = "selector";
						final String _tagValue = sourceentity.getDisplayName().getString();
						CompoundTag _tag = entity.getPersistentData();
						_tag.putString(_tagName, _tagValue);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					// Below level 3, the owner takes her back as an item instead.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player1) {
						{
							// This totem is a plain new stack with no custom data.
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MARIN.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MARIN.get(), 20);
				}
			} else if (entity instanceof TamableAnimal _pet && _pet.isTame()) {
			} else {
				// An untamed Marin with no matching item opens the MenuUntamed screen at the
				// player's block position. It also records the player as selector and sets
				// SELECTED.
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
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				{
					final String _tagName = "selector";
					final String _tagValue = sourceentity.getDisplayName().getString();
					CompoundTag _tag = entity.getPersistentData();
					_tag.putString(_tagName, _tagValue);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Reads the tame state after the branch has run. For a player at level 3 or more this
			// runs after the gift and menu branches too, but not if the branch tamed her.
			if (!(entity instanceof TamableAnimal _pet && _pet.isTame())) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_marin >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
