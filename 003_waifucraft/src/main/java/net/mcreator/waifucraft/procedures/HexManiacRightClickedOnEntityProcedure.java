/*
 * Handles a player's right-click on a Hex Maniac on the server. It first records this character in
 * the clicker's player variables. It then runs one action, chosen by ownership and the held item
 * in a fixed order: gift-tag items, the rings and right_click_items go to other procedures, a
 * bucket is traded for milk, and otherwise ownership or a menu is handled. Most actions add the
 * SELECTED effect and skip their work while it is active, so quick repeat clicks do nothing. A
 * final check after the chain may also start taming.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class HexManiacRightClickedOnEntityProcedure {
	@SuppressWarnings("null")
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack mainhand = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// All six fields go on the clicker's own variables object, and markSyncDirty is
				// called once after the last write; selected_level is copied from level_hex.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 27;
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hex;
				// The outfit is read from the entity's DATA_outfit value when it is a
				// HexManiacEntity, and is 0 for any other entity.
				_vars.selected_outfit = (entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0);
				_vars.selected_outfit_limit = 5;
				_vars.selected_combat = 3;
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// The held stack is copied, so the branch tests use a snapshot that later inventory
			// changes do not alter; a non-living clicker counts as an empty hand.
			mainhand = (sourceentity instanceof LivingEntity _entGetEquip ? _entGetEquip.getMainHandItem() : ItemStack.EMPTY).copy();
			// A tame entity owned by someone else is refused before the held item is looked at, so
			// gifts, rings and buckets never reach another player's waifu.
			if (entity instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.isTame()
					&& !(entity instanceof TamableAnimal _toTamedTBO && sourceentity instanceof LivingEntity _tbo && _toTamedTBO.isOwnedBy(_tbo))) {
				if (sourceentity instanceof Player _plrCldCon0)
					_plrCldCon0.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if ((mainhand).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| (mainhand).is(ItemTags.create(ResourceLocation.parse("waifucraft:hex_likes")))
					|| (mainhand).is(ItemTags.create(ResourceLocation.parse("waifucraft:hex_dislikes")))) {
				if (sourceentity instanceof Player _plrCldCon1)
					_plrCldCon1.closeContainer();
				// The effect lasts 19 ticks (just under one second at 20 ticks per second), with
				// amplifier 0 and no particles. It is added before the gift procedure runs, so
				// clicks in that window are ignored.
				if (!(entity instanceof LivingEntity _livEnt54 && _livEnt54.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _living && !_ent.level().isClientSide()) {
							_living.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
					}
					HexManiacGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if ((mainhand).getItem() == WaifucraftModItems.DIAMOND_RING.get() || (mainhand).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				// Either the diamond ring or the creative ring leads to the waifu procedure,
				// behind the same SELECTED check.
				if (sourceentity instanceof Player _plrCldCon2)
					_plrCldCon2.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt71 && _livEnt71.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _living && !_ent.level().isClientSide()) {
							_living.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
					}
					HexManiacWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if ((mainhand).getItem() == Items.BUCKET) {
				if (sourceentity instanceof Player _plrCldCon3)
					_plrCldCon3.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt88 && _livEnt88.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					// Creative-mode players keep their bucket; anyone else loses one bucket found
					// in the inventory or the crafting grid.
					if (!(sourceentity instanceof Player _plr100 && _plr100.getAbilities().instabuild)) {
						if (sourceentity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.BUCKET);
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _living && !_ent.level().isClientSide()) {
							_living.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
					}
					// One milk bucket is given even when no bucket was removed, as in creative
					// mode.
					if (sourceentity instanceof Player _player) {
						final ItemStack _setstack = new ItemStack(Items.MILK_BUCKET).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Both sounds play one block above the entity's feet; the null player passed
					// to playSound means every nearby player hears them, the clicker included.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else if ((mainhand).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _plrCldCon4)
					_plrCldCon4.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt149 && _livEnt149.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _living && !_ent.level().isClientSide()) {
							_living.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
					}
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamIsTame155 && sourceentity instanceof LivingEntity _tamTBOwn155
					&& _tamIsTame155.isOwnedBy(_tamTBOwn155)) {
				// Reached only when the clicker owns this entity and holds none of the items
				// above. At level_hex 3 or more, the clicker's display name is stored under
				// "selector" and SELECTED is added; below 3, the totem path runs.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hex >= 3) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _living && !_ent.level().isClientSide()) {
							_living.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						}
					}
				} else {
					if (sourceentity instanceof Player _plrCldCon5)
						_plrCldCon5.closeContainer();
					// After DropTotemProcedure, the owner receives one Hex Maniac totem, and a
					// 20-tick cooldown is put on that item.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						final ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_HEX_MANIAC.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _plr202)
						_plr202.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_HEX_MANIAC.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIsTame206 && _tamIsTame206.isTame())) {
				if (sourceentity instanceof Player _plrCldCon6)
					_plrCldCon6.closeContainer();
				// Only a ServerPlayer gets the menu; the player's own block position is written
				// into a fresh buffer that MenuUntamedMenu is built from.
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
					Entity _ent = entity;
					// The "selector" name is stored even when the clicker is not a ServerPlayer
					// and no menu opened.
					_ent.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _living && !_ent.level().isClientSide()) {
						_living.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					}
				}
			}
			// Runs after whichever branch was taken. For example, an untamed entity clicked with
			// an empty hand at level_hex 3 opens the menu and then calls WaifuTameProcedure; at
			// level_hex 2, only the menu opens.
			if (!(entity instanceof TamableAnimal _tamIsTame254 && _tamIsTame254.isTame())) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_hex >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
