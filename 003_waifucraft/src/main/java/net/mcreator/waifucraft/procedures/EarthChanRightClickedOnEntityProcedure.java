/*
 * Handles a right-click on an Earth-Chan mob, and does so only on the logical server. It first
 * loads the mob's outfit, the player's Earth-Chan level and fixed limits into the clicking
 * player's variables. It then snapshots the held item and takes one branch: a refusal for someone
 * else's mob, a gift, a ring, a bucket swap, a generic right-click item, owner interaction, or the
 * untamed menu. Four branches run only while the mob lacks the SELECTED effect, and most branches
 * grant it for 19 ticks, so repeat clicks within about a second do nothing. After the branch, an
 * untamed mob is passed to WaifuTameProcedure once the player's level reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.EarthChanEntity;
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

public class EarthChanRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Everything below needs the server; on the client the method returns without any effect.
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 42;
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_earthchan;
				// The outfit is read from the mob's synced entity data; any entity that is not an
				// EarthChanEntity falls back to outfit 0.
				_vars.selected_outfit = entity instanceof EarthChanEntity _datEntI ? _datEntI.getEntityData().get(EarthChanEntity.DATA_outfit) : 0;
				_vars.selected_outfit_limit = 5;
				_vars.selected_combat = 3;
				_vars.selected_equip = -1;
				// Flags the edited player variables as changed so they get synced; the edits above
				// are made in place on the attached data object.
				_vars.markSyncDirty();
			}
			// A copy is taken so the branch tests compare against the item as it was at click
			// time, even after the bucket branch removes a bucket from the inventory.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Tamed, but not by the player who clicked
			if ((entity instanceof TamableAnimal _tamToCheck0 && _tamToCheck0.isTame())
					&& !((entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _owner && _tamEnt.isOwnedBy(_owner)))) {
				// Each branch closes any open menu before it responds, so the player never acts on
				// an old screen.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("minecraft:saplings")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:earthchan_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:earthchan_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The SELECTED effect works as a short lock: while it lasts (19 ticks), another
				// click with a gift does nothing, which stops a held click from consuming several
				// gifts.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// Gift handling happens in EarthChanGiftProcedure; this branch only checks the
					// item tags and sets the lock.
					EarthChanGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// Either ring item leads to the same procedure, so both rings behave
					// identically here.
					EarthChanWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == Items.BUCKET) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					// Players in creative (instabuild) keep their bucket; anyone else loses
					// exactly one bucket, and the search also covers the 2x2 crafting grid slots.
					if (!(sourceentity instanceof Player _plrCldBkt2 && _plrCldBkt2.getAbilities().instabuild)) {
						if (sourceentity instanceof Player _player)
							_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(Items.BUCKET).getItem() == p.getItem(), (int) (1), _player.inventoryMenu.getCraftSlots());
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								"\u00A7dEarth-Chan: \u00A7r\u00A7oWhat would you like? Some Pacific? Or maybe some nice, cold Arctic?"),
								false);
					// Math.random() returns a value in [0, 1), so this gives about a 10% chance of
					// a salmon bucket and about 90% of a water bucket.
					if (Math.random() <= 0.1) {
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.SALMON_BUCKET).copy();
							_setstack.setCount((int) 1);
							// giveItemToPlayer puts the stack in the inventory and drops it at the
							// player if there is no room, so the reward is never lost.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.WATER_BUCKET).copy();
							_setstack.setCount((int) 1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player makes the sound audible to everyone nearby, including
							// the clicker; it plays one block above the mob's feet.
							_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The giggle follows the fill sound at the same spot, so both are
							// heard together.
							_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if ((entity instanceof TamableAnimal _tamEnt1 && sourceentity instanceof LivingEntity _owner && _tamEnt1.isOwnedBy(_owner))) {
				// An owner at level 3 or higher only marks the mob as selected by them; a
				// lower-level owner instead gets the mob turned back into a totem.
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_earthchan >= 3) {
					{
						Entity _ent = entity;
						// The clicking player's display name is stored under "selector" in the
						// mob's persistent data, so it remains on the mob after this call ends.
						_ent.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// After DropTotemProcedure, a fresh TOTEM_EARTH_CHAN is handed to the player.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((WaifucraftModItems.TOTEM_EARTH_CHAN.get())).copy();
						_setstack.setCount((int) 1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The 20-tick cooldown (about one second) blocks immediate reuse of the totem
					// just given.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_EARTH_CHAN.get()), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamEnt2 && _tamEnt2.isTame())) {
				// Only a mob that is not tamed reaches this branch, and only when the held item
				// matched none of the branches above.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _ent) {
					// The player's block position goes both into the menu buffer built on the
					// server and into openMenu, which sends it to the client for its copy of the
					// menu.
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
					Entity _ent = entity;
					// Records which player opened the untamed menu on the mob, keyed by display
					// name.
					_ent.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after whichever branch was taken, so a level-3 player can start taming
			// even while holding a gift or bucket.
			if (!(entity instanceof TamableAnimal _tamEnt3 && _tamEnt3.isTame())) {
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_earthchan >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
