/*
 * Runs on the server when a player right-clicks Komi. It first writes the selected character,
 * level, outfit and limits into the player's data, then picks one action from the held item and
 * ownership. Gift-tag items, rings and right_click_items go to KomiGiftProcedure,
 * KomiWaifuProcedure and WaifuRightClickItemsProcedure. The owner gets either a selection or a
 * totem, and an untamed Komi opens the MenuUntamed screen. The 19-tick SELECTED effect is checked
 * before those three procedures, so a repeated click inside that window does not run them twice.
 * After the branch, an untamed Komi is passed to WaifuTameProcedure once level_komi is 3 or more.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.KomiEntity;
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

public class KomiRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// Everything below runs only on the server; on a client this method does nothing after the
		// null check.
		if (!world.isClientSide()) {
			{
				// Each of these player fields is written and then flagged with markSyncDirty, so
				// the client copy is updated.
				double _setval = 43;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				// This stores level_komi as it stands before any gift below changes it.
				double _setval = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_komi;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				// DATA_outfit is read from the entity's synced data and cast to an int; any entity
				// that is not a KomiEntity records outfit 0.
				double _setval = (entity instanceof KomiEntity ? (int) (entity.getEntityData().get(KomiEntity.DATA_outfit)) : 0);
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = 3;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit_limit = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = 3;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				double _setval = -1;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_equip = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// A copy of the hand stack is taken and used only for the tag and item checks below.
			item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// This check comes first, so a Komi tamed by another player refuses every item and
			// menu. The second pattern tests whether the clicking entity is her owner.
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame() && !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _ownerInstance1 && _tamIsTamedBy.isOwnedBy(_ownerInstance1))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:komi_likes")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:komi_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// While SELECTED is active the gift is ignored. Otherwise SELECTED is applied for
				// 19 ticks at amplifier 0, not ambient and with hidden particles, before the gift
				// runs.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					KomiGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || item.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					KomiWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _entT && sourceentity instanceof LivingEntity _ownerInstance5 && _entT.isOwnedBy(_ownerInstance5)) {
				// At level 3 or more, the owner's display name is stored under "selector" and
				// SELECTED is applied without closing the container. Below 3, DropTotemProcedure
				// runs instead, and the player is given one TOTEM_KOMI.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_komi >= 3) {
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_KOMI.get()).copy();
						_setstack.setCount(1);
						// giveItemToPlayer puts the stack into the inventory and drops whatever
						// does not fit at the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// TOTEM_KOMI is put on a 20-tick cooldown for this player right after it is
					// handed over.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_KOMI.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamEnt2 && _tamEnt2.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// Only a ServerPlayer can open the menu. The player's own block position is
				// written into a fresh buffer, which MenuUntamedMenu receives as extra data.
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
					_serverPlayer.openMenu(new MenuProvider() {
						public Component getDisplayName() {
							return Component.literal("MenuUntamed");
						}

						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after whichever branch was taken and reads level_komi again, so a gift can
			// cross the threshold in the same click. Example: level 2 plus a super gift becomes 5,
			// and WaifuTameProcedure is then called.
			if (!(entity instanceof TamableAnimal _tamEnt3 && _tamEnt3.isTame())) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_komi >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
