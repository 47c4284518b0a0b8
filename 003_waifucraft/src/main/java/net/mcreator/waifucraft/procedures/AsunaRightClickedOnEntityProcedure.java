/*
 * Handles a right-click on an Asuna entity, on the server only. It first stores her in the
 * clicker's player variables as the selected waifu (id 9, level, outfit, outfit limit 3, combat,
 * equip -1). It then routes on the copied main-hand item and on ownership: another owner's Asuna
 * is refused, rings go to AsunaWaifuProcedure, right-click items go to
 * WaifuRightClickItemsProcedure, gift-tagged items go to AsunaGiftProcedure, her owner either
 * selects her or gets a totem, and an untamed one opens the untamed menu. Finally, an untamed
 * Asuna with level_asuna of 3 or more is passed to WaifuTameProcedure.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.AsunaEntity;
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

public class AsunaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Everything runs only on the server, so a client call does nothing.
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 9;
				// The level is read from the player data before any branch below runs.
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuna;
				_vars.selected_outfit = entity instanceof AsunaEntity _datEntLvRes ? _datEntLvRes.getEntityData().get(AsunaEntity.DATA_outfit) : 0;
				_vars.selected_outfit_limit = 3;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// Every tag and item test below looks at this copy of the main-hand stack, which is
			// taken before any called procedure runs.
			gift = ((sourceentity instanceof LivingEntity _livingEntity) ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).copy();
			// A tamed entity owned by someone else is refused before any item test, so even rings
			// and gifts do nothing for her.
			if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
					&& !(entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _tmpLiving && _tamOwn.isOwnedBy(_tmpLiving))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (!(gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) && !(gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:asuna_likes"))))
					&& !(gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:asuna_dislikes"))))) {
				if ((gift.getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The 19-tick SELECTED effect acts as a guard: while it lasts, further ring
					// clicks do not call AsunaWaifuProcedure again.
					if (!((entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
						AsunaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!((entity instanceof LivingEntity _livEnt21 && _livEnt21.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamOwn44 && sourceentity instanceof LivingEntity _tmpLiving44 && _tamOwn44.isOwnedBy(_tmpLiving44)) {
					// At level_asuna 3 or more, the owner's display name is stored as selector and
					// she is marked SELECTED, with no container closed. Below 3, she is handed
					// over as a totem instead.
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuna >= 3) {
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _entity) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
						}
						// The cooldown on the given totem is 20 ticks, which is one second.
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_ASUNA.get()), 20);
					}
				} else if (!((entity instanceof TamableAnimal _tamIsTame3 ? _tamIsTame3.isTame() : false))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The clicker's own block position is written into the menu's buffer, not
						// the entity's position.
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
					// The selector and SELECTED effect are set even for non-server players, who
					// get no menu.
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				}
			} else {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// Gift-tagged items use the same 19-tick SELECTED guard, which limits
				// AsunaGiftProcedure to one call while the effect lasts.
				if (!((entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
					AsunaGiftProcedure.execute(world, entity, sourceentity);
				}
			}
			// This check runs after the routing, so one click can both handle an untamed Asuna
			// above and pass her to WaifuTameProcedure. Example: an empty-handed click at
			// level_asuna 2 only opens the menu, while at level 3 it also calls the tame
			// procedure.
			if ((!(entity instanceof TamableAnimal _tamIsTame4 ? _tamIsTame4.isTame() : false))
					&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuna >= 3)) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
