/*
 * Handles a player right-clicking a Sayori entity, and does work only on the server. It first
 * writes the Sayori selection into the player's synced variables: waifu id, level, current outfit,
 * outfit limit, combat value and equip slot. It then tests a copy of the main-hand item against an
 * ordered chain of cases and stops at the first match. The cases are a foreign owner, gift tags,
 * rings, the corrupted poem, a bucket, generic right-click items, the clicker's own tamed Sayori,
 * and an untamed Sayori. Most branches apply the SELECTED effect for 19 ticks, and while that
 * effect is present the gift, ring, poem and right-click-item branches ignore further clicks.
 * After the chain, an untamed entity is passed to WaifuTameProcedure whenever the player's Sayori
 * level is at least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class SayoriRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Stays EMPTY on the client, where none of the logic below runs.
		ItemStack background = ItemStack.EMPTY;		
		if (!world.isClientSide()) {
			// The attachment object is changed in place, so the field writes below reach the
			// player's stored variables directly.
			WaifucraftModVariables.PlayerVariables playerVars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);			
			
			playerVars.selected_waifu = 14;
			playerVars.selected_level = ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_sayori;
			// The outfit is read from the SayoriEntity's synced entity data; any other entity type
			// records outfit 0.
			playerVars.selected_outfit = entity instanceof SayoriEntity _datEntL0 ? (Integer) _datEntL0.getEntityData().get(SayoriEntity.DATA_outfit) : 0;
			playerVars.selected_outfit_limit = 4;
			playerVars.selected_combat = 3;
			playerVars.selected_equip = -1;			
			
			// This is called once, after all six selected_* fields are written, so one sync
			// carries the whole selection.
			playerVars.markSyncDirty();
			
			// This is a snapshot, so later tag and item tests see the item as it was at click
			// time. The poem branch shrinks the live main-hand stack, not this copy.
			background = ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).copy();
			// A tamed entity owned by someone else only gets a status-bar message, with no
			// SELECTED effect. Because it is tame, the taming call at the end is also skipped.
			if (entity instanceof TamableAnimal tamable && tamable.isTame() && !(entity instanceof TamableAnimal tamable1 && sourceentity instanceof LivingEntity ownerEntity && tamable1.isOwnedBy(ownerEntity))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (background.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| background.is(ItemTags.create(ResourceLocation.parse("waifucraft:sayori_likes"))) 
					|| background.is(ItemTags.create(ResourceLocation.parse("waifucraft:sayori_dislikes")))) {
				// The container is closed before handing off, so any open menu does not stay on
				// screen while the gift is handled.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The SELECTED check is a debounce: once a gift is given, clicks during the next
				// 19 ticks of the effect do nothing here.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					SayoriGiftProcedure.execute(world, entity, sourceentity);
				}
			
			} else if (background.getItem() == WaifucraftModItems.DIAMOND_RING.get() || background.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// The ring procedure does its own ownership and level checks and reports
					// refusals itself.
					SayoriWaifuProcedure.execute(world, entity, sourceentity);
				}
			
			} else if (background.getItem() == WaifucraftModItems.CORRUPTED_POEM.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livingEntity27 && _livingEntity27.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// The poem is consumed before the outfit check below, so a non-creative player
					// loses one poem even when the entity is untamed or already wears outfit 13.
					if (!(sourceentity instanceof Player _player && _player.getAbilities().instabuild))
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					// Tame here implies owned by the clicker, because a foreign-owned entity was
					// already caught by the first branch. The outfit is written both to synced
					// entity data and to the persistent "outfit" value.
					if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame() && (entity instanceof SayoriEntity _datEntI ? (Integer) _datEntI.getEntityData().get(SayoriEntity.DATA_outfit) : 0) != 13) {
						if (entity instanceof SayoriEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SayoriEntity.DATA_outfit, 13);
						{
							CompoundTag nbt = entity.getPersistentData();
							nbt.putDouble("outfit", 13);
						}
						// The 20-tick blindness goes to the player, not the entity.
						if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 0, false, false));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:elggig")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:elggig")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			
			} else if (background.getItem() == Items.BUCKET && (entity instanceof SayoriEntity _datEntI ? (Integer) _datEntI.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 3) {
				// This branch matches only while the outfit is 3. It does not check for an
				// existing SELECTED effect, so every such click repeats the chat line.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dSayori: §r§oYou’re such a jokester! Y-You do know these aren’t real, right...?"), false);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			
			} else if (background.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Reached only if the item matched no earlier gift, ring, poem or bucket case.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!(entity instanceof LivingEntity _livingEntity89 && _livingEntity89.hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}

			} else if (entity instanceof TamableAnimal tamable2 && sourceentity instanceof LivingEntity ownerEntity2 && tamable2.isOwnedBy(ownerEntity2)) {
				// An owner at Sayori level 3 or higher marks the entity as selected by storing
				// their display name under "selector". SelectedOnEffectActiveTickProcedure clears
				// that name while the owner has none of its menus open.
				if (((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_sayori >= 3) {
					{
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("selector", sourceentity.getDisplayName().getString());
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					// Below level 3 the owner instead gets a Sayori totem through
					// DropTotemProcedure and a direct inventory grant.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get()).copy();
					_setstack.setCount(1);
					// giveItemToPlayer puts the stack in the inventory and drops whatever does not
					// fit near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// A 20-tick cooldown on the totem item follows the grant.
					if (sourceentity instanceof Player _player)
					_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SAYORI.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIs && _tamIs.isTame())) {
					// Reached only for an untamed entity holding no matching item, which opens the
					// untamed menu.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
					_ent.openMenu(new MenuProvider() {
					@Override
						public Component getDisplayName() {
							return Component.literal("MenuUntamed");
						}

					@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false stops opening this menu from triggering a
							// client-side close, since the container was already closed above.
							return false;
						}

					@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The buffer carries the player's block position, not the entity's.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
					}
					{
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("selector", sourceentity.getDisplayName().getString());
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after whichever branch was taken, so a gift to an untamed Sayori at level
			// 3 or higher also attempts taming. An entity tamed earlier in this call, for example
			// by the ring procedure, is skipped.
			if (!(entity instanceof TamableAnimal _tamIs && _tamIs.isTame()) && ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_sayori >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
