/*
 * Runs on the server when a player right-clicks an Aqua. It first writes Aqua's values into the
 * player's selected_* variables, then picks one action from the ownership state and the copied
 * main-hand item, and at the end hands any untamed Aqua to WaifuTameProcedure once level_aqua is 3
 * or more. A tame Aqua owned by someone else only gets a refusal message. Otherwise gift-tagged
 * items go to AquaGiftProcedure, the two rings to AquaWaifuProcedure and right_click_items to
 * WaifuRightClickItemsProcedure, while any other hand either selects or re-totems an owned Aqua or
 * opens MenuUntamed on an untamed one. The 19-tick SELECTED effect on the entity blocks the three
 * item procedures from running again while it lasts.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.AquaEntity;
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

public class AquaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// The selection state is written before any branch runs. Even a refused click on
				// someone else's Aqua overwrites the player's selected_* values.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 11;
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_aqua;
				// Only an AquaEntity has DATA_outfit, so any other entity type records outfit 0,
				// while the limit stays 5 and selected_equip is reset to -1 on every click.
				_vars.selected_outfit = entity instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0;
				_vars.selected_outfit_limit = 5;
				// Read from the entity's persistent NBT, where a missing "combat" key reads as
				// 0.0.
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// A source that is not a LivingEntity yields EMPTY, which matches no tag or ring, so
			// its click falls through to the ownership branches.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// True only for a tame Aqua whose owner is not the clicker. A clicker that is not a
			// LivingEntity fails the ownership test, so on a tame Aqua it is always refused.
			if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
					&& !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else"), (true));
			} else {
				// The three tags are checked before the ring and owner cases, so an owner holding
				// a super gift, a liked item or a disliked item gives it instead of selecting or
				// re-totemming her.
				if (((gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))
						|| (((gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:aqua_likes"))))
								|| ((gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:aqua_dislikes")))))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// SELECTED lasts 19 ticks with no particles or icon. At 20 ticks per second, a
					// second gift click within about a second closes the container but calls no
					// procedure.
					if (!(entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AquaGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (((gift).getItem() == WaifucraftModItems.DIAMOND_RING.get()) || ((gift).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AquaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if ((gift).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) {
					// An owner at level_aqua 3 or higher selects her by display name. Below 3, she
					// is handled by DropTotemProcedure and the player gets a fresh totem with no
					// stored data and a 20-tick cooldown.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_aqua >= 3) {
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// DropTotemProcedure runs before the new totem is given. giveItemToPlayer
						// puts the totem in the inventory, or drops it at the player when there is
						// no room.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack((WaifucraftModItems.TOTEM_AQUA.get())).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _plr)
							_plr.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_AQUA.get()), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu is tied to the player's own block position, not Aqua's, and
						// that position is written into the buffer MenuUntamedMenu is built from.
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
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
			}
			// This runs after whichever branch ran above, including the gift and menu branches. An
			// untamed Aqua is passed to WaifuTameProcedure once level_aqua reaches 3.
			if (!(entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)) {
				// WaifuTameProcedure is not gated by SELECTED, so at level_aqua 3 it runs on every
				// click on an untamed Aqua, even after a gift or the menu in the same click.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_aqua >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
