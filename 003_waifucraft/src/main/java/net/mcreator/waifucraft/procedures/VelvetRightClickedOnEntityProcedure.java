/*
 * Handles a player's right-click on Velvet on the server. It first loads her details into the
 * clicker's player variables, then routes the click by what the player holds and who owns her. The
 * main-hand item is snapshotted once, and the branches are tried in this order: owned by someone
 * else, gift tags, the two rings, the right-click item tag, clicked by the owner, then untamed.
 * The gift, ring and item branches run their procedure only when she lacks the SELECTED effect,
 * and they add a 19-tick SELECTED effect first, so repeated clicks within that window do nothing.
 * A final check passes an untamed Velvet to WaifuTameProcedure once the clicker's Velvet level
 * reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.VelvetEntity;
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

public class VelvetRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// Everything below, including the variable updates, runs only on the server side of the
		// world.
		if (world.isClientSide() == false) {
			{
				// Each block reads the same player attachment, changes one field and marks it
				// dirty for syncing, so six separate sync marks follow from one click.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = (double) 18;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_velvet;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Outfit comes from the entity's synced data, or is 0 if the entity is not a
				// VelvetEntity.
				_vars.selected_outfit = (entity instanceof VelvetEntity _datEntSetI ? _datEntSetI.getEntityData().get(VelvetEntity.DATA_outfit) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = (double) 4;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = (double) -1;
				_vars.markSyncDirty();
			}
			// A copy, so every branch test below sees the item as it was held at the moment of the
			// click.
			item = ((sourceentity instanceof LivingEntity _livingEntity32 ? _livingEntity32.getMainHandItem() : ItemStack.EMPTY)).copy();
			// When she is tamed by another player, any open container is closed and only a
			// status-bar message is shown.
			if (entity instanceof TamableAnimal _taControl10 && _taControl10.isTame() && !((entity instanceof TamableAnimal _taControl11 && sourceentity instanceof LivingEntity _tamEnt11 && _taControl11.isOwnedBy(_tamEnt11)))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:velvet_likes")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:velvet_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The SELECTED check acts as a short lock. The effect lasts 19 ticks, just under a
				// second.
				if (!(entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					VelvetGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || item.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					VelvetWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _taControl12 && sourceentity instanceof LivingEntity _tamEnt12 && _taControl12.isOwnedBy(_tamEnt12)) {
				// An owner at Velvet level 3 or more marks her as selected and records their
				// display name as selector. Below level 3, she is turned back into a totem
				// instead.
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_velvet >= 3) {
					{
						String _setval = sourceentity.getDisplayName().getString();
						entity.getPersistentData().putString("selector", _setval);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// After DropTotemProcedure runs, the owner receives a plain totem with no
					// custom data and a 20-tick cooldown on totem use.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_VELVET.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_VELVET.get()), (int) 20);
				}
			} else if (!((entity instanceof TamableAnimal _taControl13 && _taControl13.isTame()))) {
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
							// The menu receives the player's block position through a freshly
							// allocated buffer.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				{
					String _setval = sourceentity.getDisplayName().getString();
					entity.getPersistentData().putString("selector", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Runs after whichever branch fired, so a gift or menu click on an untamed Velvet can
			// also lead to taming. A ring that has just tamed her makes isTame true, so this step
			// is skipped.
			if (!((entity instanceof TamableAnimal _taControl14 && _taControl14.isTame())) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_velvet >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
