/*
 * Runs when a player right-clicks an Internet entity, and only on the server. It first writes this
 * entity's selection values into the clicker's player variables. It then picks one branch from her
 * tame status and a copy of the held item: refuse if someone else tamed her, pass gift-tagged
 * items, rings and right-click items to their own procedures, let the owner select her or reclaim
 * the totem depending on level_internet, or open the untamed menu. A 19-tick SELECTED effect marks
 * the entity, and while it lasts the gift, ring and item branches do nothing, so quick repeated
 * clicks don't run them twice. Unless she refused, it finally tries taming when she is untamed and
 * level_internet is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.InternetEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public class InternetRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack _setstack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 34;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// selected_level mirrors the clicker's own level_internet, read from the same
				// attachment.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_internet;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The outfit comes from this entity's synced data; any entity that isn't an
				// InternetEntity gives 0.
				_vars.selected_outfit = entity instanceof InternetEntity _datEntI ? _datEntI.getEntityData().get(InternetEntity.DATA_outfit) : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 2;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// The main-hand stack is copied once here, and every branch below tests this snapshot.
			// A non-living source gives an empty stack, which matches none of the item branches.
			_setstack = (sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).copy();
			// Tamed by another player: refuse interaction
			if (entity instanceof TamableAnimal _tamIfLabel_mgq && _tamIfLabel_mgq.isTame() && !(entity instanceof TamableAnimal _ta && sourceentity instanceof LivingEntity _ownerI && _ta.isOwnedBy(_ownerI))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Items in any of the three gift tags go to the gift procedure. This test comes
				// before the ring test, so a ring that is also tagged is handled as a gift.
				if (_setstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || _setstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:internet_likes")))
						|| _setstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:internet_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The empty branch ignores the click while SELECTED is still active; otherwise
					// the effect is set first and then the handler runs.
					if (entity instanceof LivingEntity _livingEntity30 && _livingEntity30.hasEffect(WaifucraftModMobEffects.SELECTED)) {
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						InternetGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (_setstack.getItem() == WaifucraftModItems.DIAMOND_RING.get() || _setstack.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (entity instanceof LivingEntity _livingEntity32 && _livingEntity32.hasEffect(WaifucraftModMobEffects.SELECTED)) {
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						InternetWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (_setstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.hasEffect(WaifucraftModMobEffects.SELECTED)) {
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _ta && sourceentity instanceof LivingEntity _ownerI && _ta.isOwnedBy(_ownerI)) {
					// At level 3 or more the owner just marks her as selected by name; no menu or
					// message comes from here.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_internet >= 3) {
						{
							CompoundTag _persistent = entity.getPersistentData();
							// The player's display name text is stored under "selector" in her
							// persistent data, replacing any earlier selector.
							_persistent.putString("selector", sourceentity.getDisplayName().getString());
						}
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						// Below level 3 the owner gets the totem back instead
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// DropTotemProcedure runs before the fresh totem is given. The totem item
						// then gets a 20-tick cooldown for this player.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _stktoadd = new ItemStack(WaifucraftModItems.TOTEM_INTERNET.get()).copy();
							_stktoadd.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_INTERNET.get(), 20);
					}
				} else {
					if (entity instanceof TamableAnimal _tamIfLabel_voe && _tamIfLabel_voe.isTame()) {
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// Only a ServerPlayer can open the menu. The player's block position goes
						// both into the menu's extra-data buffer and into openMenu.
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
							// The selector is recorded even when the source isn't a ServerPlayer
							// and no menu opened.
							CompoundTag _persistent = entity.getPersistentData();
							_persistent.putString("selector", sourceentity.getDisplayName().getString());
						}
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				}
				// This runs after every branch that didn't refuse, gifts and rings included. When
				// the ring procedure has just tamed her, isTame is already true and this step is
				// skipped.
				if (!(entity instanceof TamableAnimal _ta && _ta.isTame())) {
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_internet >= 3) {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
				}
			}
		}
	}
}
