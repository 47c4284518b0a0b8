/*
 * Server-side right-click handler for this entity. It first copies the clicked entity's details
 * into the clicking player's synced variables, then picks one action based on the main-hand item:
 * refuse if another player owns her, run the gift, ring or right-click-item procedure, or fall
 * back to the empty-hand behaviour. Each item procedure runs only if the short SELECTED effect is
 * absent, so clicks that repeat within its 19 ticks are ignored. The empty-hand case depends on
 * ownership and on the player's level: owners at level 3 or more become the selector, owners below
 * level 3 turn her back into a totem, and untamed entities open the untamed menu. After that, any
 * still-untamed entity is passed to the tame procedure once the player's level reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.NamiEntity;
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

public class NamiRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu = 13;
			// The selected level mirrors the player's stored level for this character, not a value
			// read from the entity.
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nami;
			// Non-NamiEntity targets record outfit 0.
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit = entity instanceof NamiEntity ent
					? ent.getEntityData().get(NamiEntity.DATA_outfit)
					: 0;
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_outfit_limit = 3;
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_combat = entity.getPersistentData().getDouble("combat");
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_equip = -1;
			// Flags the variables for syncing only after all of the selection fields above are
			// written.
			sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			// Snapshot of the held item; non-living sources yield an empty stack, which matches
			// none of the item branches below.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// An entity owned by someone else short-circuits every item branch; because she is
			// tamed, the taming step at the end is skipped too.
			if (entity instanceof TamableAnimal _tamIsTamEnt && _tamIsTamEnt.isTame()
					&& !(entity instanceof TamableAnimal _entGetTam && sourceentity instanceof LivingEntity _entOwner && _entGetTam.isOwnedBy(_entOwner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player1 && !_player1.level().isClientSide())
					_player1.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:nami_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:nami_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The 19-tick SELECTED effect acts as a short lock. It is applied just before the
				// procedure runs, so a second click during that time skips the gift.
				if (!(entity instanceof LivingEntity _entGetEff2 && _entGetEff2.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					NamiGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _entGetEff4 && _entGetEff4.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					NamiWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _entGetEff6 && _entGetEff6.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// Same guard as the branches above; only the procedure called differs.
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Empty hand or an unrecognised item: the outcome depends on who owns her.
				if (entity instanceof TamableAnimal _entGetTam8 && sourceentity instanceof LivingEntity _entOwner8 && _entGetTam8.isOwnedBy(_entOwner8)) {
					// At level 3 the owner's display name is stored as "selector" and SELECTED is
					// applied without a guard, so every click refreshes both.
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nami >= 3) {
						{
							String _setval = sourceentity.getDisplayName().getString();
							entity.getPersistentData().putString("selector", _setval);
						}
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// Below level 3 the entity is handed to DropTotemProcedure, then the
						// player receives a plain totem without the stored data, plus a 20-tick
						// cooldown.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _inv) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NAMI.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_inv, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAMI.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _entTamIsTamEnt2 && _entTamIsTamEnt2.isTame())) {
					// Reached only for untamed entities, because owned and foreign-owned cases
					// were handled above.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu is anchored at the player's block position, and that position
						// is written into the buffer passed to the menu.
						BlockPos _menuPos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_menuPos));
							}
						}, _menuPos);
					}
					{
						// The selector is stored as a display-name string, so it follows the
						// player's current displayed name.
						String _setval = sourceentity.getDisplayName().getString();
						entity.getPersistentData().putString("selector", _setval);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// Runs after every branch. An untamed entity whose clicker has level 3 or more goes to
			// the tame procedure even when an item procedure has just run. A ring that tamed her
			// in this same call makes this check false.
			if (!(entity instanceof TamableAnimal _tamIsTamEnt3 && _tamIsTamEnt3.isTame())) {
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nami >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
