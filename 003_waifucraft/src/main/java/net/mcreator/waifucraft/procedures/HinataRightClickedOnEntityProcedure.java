/*
 * On a server-side right-click, this records the clicked entity's state in the clicking player's
 * variables, then takes one branch based on ownership and the held item. Gift, ring and
 * right-click-item tags hand off to HinataGiftProcedure, HinataWaifuProcedure and
 * WaifuRightClickItemsProcedure. An owner holding none of these either selects the entity or,
 * below level 3, gets it back as a totem, and an untamed entity opens the untamed menu. The
 * 19-tick SELECTED effect gates the hand-offs, so repeated presses run one only while it is
 * absent. Finally, an untamed entity is passed to WaifuTameProcedure once the player's level
 * reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.HinataEntity;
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

public class HinataRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Remember which waifu the player is interacting with
			{
				// selected_waifu 1 and an outfit limit of 5 are fixed for this entity type; the
				// other fields are read from the entity and from the player's level_hinata.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 1;
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hinata;
				_vars.selected_outfit = (entity instanceof HinataEntity _datEntI ? _datEntI.getEntityData().get(HinataEntity.DATA_outfit) : 0);
				_vars.selected_outfit_limit = 5;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				_vars.markSyncDirty();
			}
			// The held stack is copied once up front, and every branch below tests this snapshot.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Branch order matters. An entity owned by another player is refused first, whatever
			// is held. Tagged gifts and rings are checked before the owner test, so an owner
			// holding a gift gets the gift path, not selection.
			if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
					&& !((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:hinata_likes")))
							|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:hinata_dislikes"))))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// If SELECTED is still active from a click within the last 19 ticks, the hand-off
				// is skipped; applying it before the call blocks repeats while the effect lasts.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					HinataGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					HinataWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) {
				// At level 3 or above, the owner's name is stored as "selector" and the entity
				// gets SELECTED, and the open container is not closed here. Below 3,
				// DropTotemProcedure runs and the player gets a plain totem with no custom data,
				// plus a 20-tick, one-second cooldown on that item.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hinata >= 3) {
					{
						final String _tagName = "selector";
						final String _tagValue = sourceentity.getDisplayName().getString();
						entity.getPersistentData().putString(_tagName, _tagValue);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_HINATA.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_HINATA.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
					// The menu's extra data is the player's own block position, not the entity's.
					final BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
					// The selector is kept as a display-name string, not as an id.
					final String _tagName = "selector";
					final String _tagValue = sourceentity.getDisplayName().getString();
					entity.getPersistentData().putString(_tagName, _tagValue);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This is checked after the branch chain, so an entity just tamed by
			// HinataWaifuProcedure is skipped; otherwise it runs after any branch, gift hand-offs
			// included. Example: a level-3 player clicks an untamed entity holding nothing, the
			// menu opens, then WaifuTameProcedure runs.
			if ((!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()))
					&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hinata >= 3)
				WaifuTameProcedure.execute(world, entity, sourceentity);
		}
	}
}
