package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.RamEntity;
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

public class RamRightClickedOnEntityProcedure {

	/**
	 * Handles a player right-clicking Ram. Everything runs only on the server. The branches below
	 * are exclusive and checked in order: gift tags, rings, right_click_items, owner actions,
	 * untamed menu.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Store the selected waifu's data in the player variables that are synced to the client for the mob GUI
			{
				// These player variables are overwritten on every click, before the ownership
				// check, so even a refused click updates them. markSyncDirty queues them for the
				// client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 8;
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_ram;
				_vars.selected_outfit = (entity instanceof RamEntity _ramEnt) ? ((Integer) _ramEnt.getEntityData().get(RamEntity.DATA_outfit)).doubleValue() : 0;
				_vars.selected_outfit_limit = 3;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// Select the player main hand item / gift
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// If the entity is tamed but not owned by the player...
			if ((entity instanceof TamableAnimal _toTame0 && _toTame0.isTame()) && (!(entity instanceof TamableAnimal _tamIsOwner) || !(sourceentity instanceof LivingEntity _ent2) || !_tamIsOwner.isOwnedBy(_ent2))) {
				{
					// As the player cannot meddle with others waifus, we send them a funny message through the hotbar...
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("She belongs to someone else!")), (true));
				}
			} else {
				// If the player holds a gift (super gift, liked or disliked item), we handle it as a gift
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:ram_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:ram_dislikes")))) {
					{
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
					}
					// If the waifu does not has selected effect...
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
						// We re-apply selected effect
						if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						// We handle the gift
						RamGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					{
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
					}
					// If the waifu does not has selected effect...
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
						// We re-apply selected effect
						if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						// We call waifu marriage proposal
						RamWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					{
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
					}
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
						// We re-apply selected effect
						if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						// We apply right click effect
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
					// If entity is owned by the player...
				} else if (entity instanceof TamableAnimal _tamIsOwner && sourceentity instanceof LivingEntity _ownerEnt && _tamIsOwner.isOwnedBy(_ownerEnt)) {
					// Also, if the waifu level is at least 3...
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_ram >= 3) {
						// Select her
						{
							String _setval = sourceentity.getDisplayName().getString();
							entity.getPersistentData().putString("selector", (_setval));
						}
						if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						{
							if (sourceentity instanceof Player _player)
								_player.closeContainer();
						}
						// After DropTotemProcedure, the player gets a fresh TOTEM_RAM that carries
						// no stored stats from this procedure, plus a 20-tick cooldown.
						DropTotemProcedure.execute(world, entity, sourceentity);
						// Give the player the totem
						if (sourceentity instanceof Player _entGiveItem)
							ItemHandlerHelper.giveItemToPlayer(_entGiveItem, new ItemStack(WaifucraftModItems.TOTEM_RAM.get()).copy());
						// Update totem cooldown
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RAM.get(), (int) (int) 20);
					}
					// If entity is not tamed yet...
				} else if (!((entity instanceof TamableAnimal _toTame2 && _toTame2.isTame()))) {
					{
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
					}
					// Open the untamed menu
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu position is the player's block, not Ram's.
						BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("MenuUntamed");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								// The client is not told to close its open screen on opening.
								// closeContainer above has already closed it server-side.
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// Select the entity
					{
						String _setval = sourceentity.getDisplayName().getString();
						entity.getPersistentData().putString("selector", (_setval));
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// Tame the waifu if she is untamed and the player's Ram level is at least 3
			if (!((entity instanceof TamableAnimal _toTame3 && _toTame3.isTame())) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_ram >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}

}
