/*
 * On the server only, a right click on this character records a snapshot of it in the clicking
 * player's synced variables, then sends the click down one branch chosen by the held item and the
 * tame state. If another player owns it, the click only shows a refusal. Otherwise gift-tagged
 * items, rings and right-click items each go to their own handler, an owner's plain click gives a
 * totem or marks a selection, and an untamed click opens a menu. Each handler branch first applies
 * the 19-tick SELECTED effect and skips its handler while that effect is still active. After any
 * branch, an untamed entity with level 3 or more is passed to the tame procedure.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.TohruEntity;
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

public class TohruRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Nothing below runs on the client, so the variables, items and menu change in a single
		// place.
		if ((!world.isClientSide())) {
			{
				// Each block reads the attachment again and calls markSyncDirty so the changed
				// field is sent to the client; selected_waifu is always set to the fixed value 6
				// here.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 6;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_tohru;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The outfit comes from the entity's synced data only for a TohruEntity; any other
				// entity gives 0.
				_vars.selected_outfit = entity instanceof TohruEntity _datEntL37 ? _datEntL37.getEntityData().get(TohruEntity.DATA_outfit) : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 4;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A missing "combat" key reads as 0.0 from persistent NBT.
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// A copy of the main-hand item, so every branch below classifies the same snapshot.
			gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// A click on a tamed entity owned by someone else only closes the clicker's container
			// and shows an action-bar message; the final tame check fails too, because it needs an
			// untamed entity.
			if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.isTame() && !(((entity instanceof TamableAnimal _tamIsOwner && sourceentity instanceof LivingEntity _ownerGet) ? _tamIsOwner.isOwnedBy(_ownerGet) : false))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((("She belongs to someone else!"))), (true));
			} else {
				// Tags are checked before the ring items, so a ring that carries one of these tags
				// goes to the gift handler.
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:tohru_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:tohru_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The effect only lasts 19 ticks, so another click within that time runs
					// nothing.
					if (!(entity instanceof LivingEntity _livEnt59 && _livEnt59.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 19, (int) 0, (false), (false)));
						TohruGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if ((gift.getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt102 && _livEnt102.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 19, (int) 0, (false), (false)));
						TohruWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 19, (int) 0, (false), (false)));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamIsOwner44 && sourceentity instanceof LivingEntity _ownerGet44 && _tamIsOwner44.isOwnedBy(_ownerGet44)) {
					// Below level 3 the owner gets the totem: the drop procedure runs, one
					// TOTEM_TOHRU is given, and that item gets a 20-tick cooldown.
					if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_tohru >= 3)) {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack((WaifucraftModItems.TOTEM_TOHRU.get())).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_TOHRU.get()), 20);
					} else {
						{
							// At level 3 or more no totem is given; the clicker's display name is
							// stored as "selector" and the SELECTED effect is applied.
							Entity _ent = entity;
							_ent.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						}
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 19, (int) 0, (false), (false)));
					}
				} else if (!(entity instanceof TamableAnimal _tamIsTamed84 && _tamIsTamed84.isTame())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
						_player.openMenu(new MenuProvider() {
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
						// The selector name is stored whether or not a menu opened, because a
						// non-server-player clicker skips only the menu.
						Entity _ent = entity;
						_ent.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 19, (int) 0, (false), (false)));
				}
			}
			// The level is read again here, so a change made earlier in this call counts; for
			// example, an untamed entity clicked empty-handed at level 3 opens the menu and is
			// then also passed to WaifuTameProcedure.
			if (!(entity instanceof TamableAnimal _tamIsTamed125 && _tamIsTamed125.isTame())
					&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_tohru >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
