/*
 * Handles a player right-clicking a darkness entity on the server. First it copies her details
 * into the clicking player's synced selection variables. It then routes on a snapshot of the held
 * item. Gift-tagged items go to the gift procedure, rings to the marriage procedure, and
 * right_click_items to their own procedure. Any other item leads to owner, stranger or untamed
 * handling. Each hand-off applies a 19-tick SELECTED effect first. While that effect lasts,
 * repeated clicks are ignored. If she is still untamed afterwards, a player with darkness level 3
 * or more also triggers the taming procedure.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.DarknessEntity;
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

public class DarknessRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack heldItem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// The selection fields are filled before any branching, so whichever menu or
				// procedure runs next reads this entity's values. Each block marks the variables
				// dirty so they sync to the client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = (double) 22;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Copies the player's own darkness level, not a value stored on the entity.
				_vars.selected_level = ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES))).level_darkness;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Falls back to 0 when the clicked entity is not a DarknessEntity.
				_vars.selected_outfit = (double) (entity instanceof DarknessEntity _datEntI ? (_datEntI.getEntityData().get(DarknessEntity.DATA_outfit)) : 0);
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
				// Equip is set to -1 here, unlike the death procedure, which stores the equip
				// attribute.
				_vars.selected_equip = (double) -1;
				_vars.markSyncDirty();
			}
			// A copy is held so that every tag and item test below sees the stack as it was at the
			// click, even if a called procedure changes the real one.
			heldItem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// A tamed entity owned by someone else gets only a refusal message; nothing else in
			// the method runs for her.
			if (entity instanceof TamableAnimal _tamIsTame10 && _tamIsTame10.isTame() && !(entity instanceof TamableAnimal _tamIsTOwned11 && sourceentity instanceof LivingEntity _livEnt && _tamIsTOwned11.isOwnedBy(_livEnt))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Items in super_gifts, darkness_likes or darkness_dislikes skip the other checks
				// and go to the gift branch at the bottom.
				if (!(heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) && !(heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:darkness_likes")))) && !(heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:darkness_dislikes"))))) {
					if (heldItem.getItem() == WaifucraftModItems.DIAMOND_RING.get() || heldItem.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// Applying SELECTED before the call means a second click within 19 ticks
						// finds the effect and does nothing.
						if (!(entity instanceof LivingEntity _livEnt72 && _livEnt72.hasEffect((WaifucraftModMobEffects.SELECTED)))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance((WaifucraftModMobEffects.SELECTED), 19, 0, false, false));
							DarknessWaifuProcedure.execute(world, entity, sourceentity);
						}
					} else {
						if (heldItem.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
							if (sourceentity instanceof Player _player)
								_player.closeContainer();
							if (!(entity instanceof LivingEntity _livEnt81 && _livEnt81.hasEffect((WaifucraftModMobEffects.SELECTED)))) {
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance((WaifucraftModMobEffects.SELECTED), 19, 0, false, false));
								WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
							}
						} else {
							// The owner path depends on the player's darkness level. At level 3 or
							// more, it records the selector name and applies SELECTED. Below 3, it
							// runs DropTotemProcedure, hands back a plain totem without custom
							// data, and sets a 20-tick (1 s) cooldown.
							if (entity instanceof TamableAnimal _tamIsTOwned23 && sourceentity instanceof LivingEntity _livEnt && _tamIsTOwned23.isOwnedBy(_livEnt)) {
								if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES))).level_darkness >= 3) {
									entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance((WaifucraftModMobEffects.SELECTED), 19, 0, false, false));
								} else {
									if (sourceentity instanceof Player _player)
										_player.closeContainer();
									DropTotemProcedure.execute(world, entity, sourceentity);
									if (sourceentity instanceof Player _player) {
										ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get())).copy();
										_setstack.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (sourceentity instanceof Player _player)
										_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_DARKNESS.get(), (int) 1 * 20);
								}
							} else {
								// A stranger clicking an untamed entity opens the untamed menu.
								// The selector name is saved in her persistent data, and SELECTED
								// is applied.
								if (!(entity instanceof TamableAnimal _tamIsTame92 && _tamIsTame92.isTame())) {
									if (sourceentity instanceof Player _player)
										_player.closeContainer();
									if (sourceentity instanceof ServerPlayer _ent) {
										BlockPos _bp = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
												// The menu is created with the player's block
												// position written into a fresh buffer; the same
												// position is passed to openMenu.
												return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bp));
											}
										}, _bp);
									}
									entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance((WaifucraftModMobEffects.SELECTED), 19, 0, false, false));
								}
							}
						}
					}
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt154 && _livEnt154.hasEffect((WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((WaifucraftModMobEffects.SELECTED), 19, 0, false, false));
						DarknessGiftProcedure.execute(world, entity, sourceentity);
					}
				}
				// Reached after any branch above, including a ring that just tamed her; once she
				// is tame, no taming attempt follows.
				if (entity instanceof TamableAnimal _tamIsTame94 && _tamIsTame94.isTame())
					return;
				// Example: an untamed entity clicked with an ordinary item by a player at level 3
				// opens the menu and then runs WaifuTameProcedure; at level 2 only the menu opens.
				if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES))).level_darkness >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
