/*
 * Handles a right-click on Zero Two on the server. It first copies her state into the clicker's
 * selected_* player variables, then dispatches on ownership and the main-hand item. The options
 * are a foreign-owner message, gift handling, ring handling, the right-click item action, owner
 * selection or totem recall, or the untamed menu. A SELECTED effect lasting 19 ticks marks her as
 * in use. The item branches do nothing while it is active, so repeated clicks within that window
 * are ignored. A final step tames an untamed Zero Two for players at level 3 or more.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.ZeroTwoEntity;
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

public class ZeroTwoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack givenitem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The fixed 2 identifies Zero Two among waifus, with 3 as her outfit limit. Equip
				// is reset to -1 while the other values come from her and from level_zerotwo.
				_vars.selected_waifu = 2;
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zerotwo;
				_vars.selected_outfit = (double) (entity instanceof ZeroTwoEntity _datEntI ? _datEntI.getEntityData().get(ZeroTwoEntity.DATA_outfit) : 0);
				_vars.selected_outfit_limit = 3;
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// Dispatch works from a copy of the held stack, so procedures that change the real
			// stack do not alter which branch was chosen.
			givenitem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// The foreign-owner check comes first, so gifts, rings and menus never reach a Zero
			// Two tamed by someone else.
			if (entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.isTame() && !(entity instanceof TamableAnimal _toOwner0 && sourceentity instanceof LivingEntity _toLiving0 && _toOwner0.isOwnedBy(_toLiving0))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player player && !player.level().isClientSide())
					player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
			} else if (givenitem.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || givenitem.is(ItemTags.create(ResourceLocation.parse("waifucraft:zerotwo_likes")))
					|| givenitem.is(ItemTags.create(ResourceLocation.parse("waifucraft:zerotwo_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					ZeroTwoGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (givenitem.getItem() == WaifucraftModItems.DIAMOND_RING.get() || givenitem.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					ZeroTwoWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (givenitem.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt24 && _livEnt24.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _toOwner1 && sourceentity instanceof LivingEntity _toLiving1 && _toOwner1.isOwnedBy(_toLiving1)) {
				// An owner at level 3 or more selects her by name in her "selector" data. A
				// lower-level owner instead takes her back as a totem, which cannot be used for 20
				// ticks.
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zerotwo >= 3) {
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack setstack = new ItemStack(WaifucraftModItems.TOTEM_ZERO_TWO.get()).copy();
						setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZERO_TWO.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame())) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The menu is given the clicker's block position, written into a fresh buffer for
				// the MenuUntamedMenu constructor. Only a ServerPlayer can open it.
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
				// Untamed Zero Two is still marked with the clicker's name and SELECTED after the
				// menu opens.
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Runs after whichever branch above was taken and re-reads the tamed state, so if an
			// earlier step already tamed her this is skipped. A level-3 player clicking an untamed
			// Zero Two with a gift triggers both the gift and the tame procedures.
			if (!(entity instanceof TamableAnimal _tamIsTamed6 && _tamIsTamed6.isTame())
					&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zerotwo >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
