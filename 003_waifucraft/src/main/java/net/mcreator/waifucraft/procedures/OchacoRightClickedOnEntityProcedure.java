/*
 * Handles a player right-clicking the Ochaco entity, on the server only. It first writes selection
 * state into the player's attached variables, marking each change for sync. It then takes the
 * first matching case: someone else's tamed entity refuses, gift-tag items go to
 * OchacoGiftProcedure, rings go to OchacoWaifuProcedure, right_click_items go to
 * WaifuRightClickItemsProcedure, the owner either selects her or recalls her into a totem, and an
 * untamed entity opens MenuUntamed. After that, a still-untamed entity is passed to
 * WaifuTameProcedure when the player's level_ochaco is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.OchacoEntity;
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

public class OchacoRightClickedOnEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!(world.isClientSide())) {
			{
				// Each block fetches the attachment again and calls markSyncDirty so the changed
				// values are flagged for syncing.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 31;
				// Copies the player's current relationship level with Ochaco into the selection.
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_ochaco;
				_vars.selected_outfit = entity instanceof OchacoEntity _datEntI ? _datEntI.getEntityData().get(OchacoEntity.DATA_outfit) : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// A copy of the main-hand item is taken, so every branch test sees the item as it was
			// at click time.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Comes first, so a stranger holding a gift or ring is turned away before any handler
			// runs.
			if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
					&& !((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1)))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:ochaco_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:ochaco_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The empty branch means the gift handler is skipped while SELECTED is active; the
				// 19-tick effect added below lets it run at most once in that window.
				if (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED)) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					OchacoGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if ((gift.getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				// Reached only when the item is in none of the three gift tags, so a ring that is
				// also in a gift tag goes to the gift handler.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.SELECTED)) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					OchacoWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED)) {
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt2 && _tamIsTamedBy.isOwnedBy(_livEnt2)) {
				// At level 3 or above the owner selects her by name and SELECTED is applied; below
				// 3 she is recalled into a totem instead.
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_ochaco >= 3) {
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
						// This totem is a fresh stack without the custom data that the death path
						// records.
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_OCHACO.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player) {
						// A 20-tick (one second) cooldown on the totem item follows the recall.
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_OCHACO.get(), 20);
					}
				}
			} else if (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The menu is opened at the player's block position, which is also written into
				// the buffer passed to MenuUntamedMenu.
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
					// The clicker's display name is stored as "selector" on the entity after the
					// menu is opened.
					String _setval = sourceentity.getDisplayName().getString();
					entity.getPersistentData().putString("selector", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// isTame is checked again after the branches, so an entity tamed by the ring handler
			// skips this step, while an untamed one clicked with a gift still reaches it.
			if (!((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()))) {
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_ochaco >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
