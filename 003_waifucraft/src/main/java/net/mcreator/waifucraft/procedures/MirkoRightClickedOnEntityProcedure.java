/*
 * Handles a player right-clicking a Mirko entity on the server. It first copies the clicked
 * entity's details (a fixed selection value, the player's Mirko level, the outfit, the stored
 * combat value and the outfit limit) into the clicking player's synced variables. It then takes at
 * most one action from an ordered chain: reject someone else's tamed entity; pass a gift, ring or
 * right-click item to its procedure; let the owner select her or get a totem; or open the untamed
 * menu. Afterwards, an untamed entity whose player has level 3 or more is passed to
 * WaifuTameProcedure.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MirkoEntity;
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

public class MirkoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are required, so a null in either one exits before any variable is
		// written.
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// All work is server-side, so a call on the client has no effect.
		if (!world.isClientSide()) {
			{
				// Each block fetches the player's variable attachment and marks it dirty so the
				// changed field is synced. The value 45 is written as the selection for this
				// entity.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 45;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_mirko;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The outfit comes from the entity's synced DATA_outfit field when it is a
				// MirkoEntity, and any other entity type gives 0.
				_vars.selected_outfit = entity instanceof MirkoEntity _datEntI ? (_datEntI.getEntityData().get(MirkoEntity.DATA_outfit)) : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A missing "combat" key reads as 0.0.
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// The held item is copied once, and every branch below tests this snapshot. A
			// non-living source gives an empty stack, which fails all of the item checks.
			item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Ownership is checked first, so a stranger holding a gift or ring only gets this
			// message. For example, another player's tamed Mirko clicked with a diamond ring never
			// reaches the ring branch.
			if (entity instanceof TamableAnimal _tamIdx65 && _tamIdx65.isTame() && !(entity instanceof TamableAnimal _tamIdx66 && sourceentity instanceof LivingEntity _entGetTarget && _tamIdx66.isOwnedBy(_entGetTarget))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || item.is(ItemTags.create(ResourceLocation.parse("waifucraft:mirko_likes"))) || item.is(ItemTags.create(ResourceLocation.parse("waifucraft:mirko_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The 19-tick SELECTED effect works as a short lock: a repeat click while it is
				// active finds the effect and skips the procedure.
				if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					MirkoGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || item.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					MirkoWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIdx169 && sourceentity instanceof LivingEntity _entGetTarget && _tamIdx169.isOwnedBy(_entGetTarget)) {
				// At level 3 or more, the owner's display name is stored as "selector" and the
				// entity is marked selected. Below level 3, DropTotemProcedure runs and the owner
				// receives one Mirko totem, with a 20-tick cooldown on that item.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_mirko >= 3) {
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MIRKO.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_MIRKO.get()), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIdx173 && _tamIdx173.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The menu opens only for a ServerPlayer. The player's block position is written
				// into the buffer so MenuUntamedMenu receives it as extra data, while the selector
				// and effect below are set for any source.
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
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after whichever branch fired, and the empty if holds the negated case. If
			// a ring already tamed her in MirkoWaifuProcedure, isTame() is true here and this call
			// is skipped. A level-3 player giving a gift to an untamed Mirko triggers both
			// MirkoGiftProcedure and WaifuTameProcedure.
			if ((entity instanceof TamableAnimal _tamIdx206 && _tamIdx206.isTame()) || (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_mirko < 3) {
			} else {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
