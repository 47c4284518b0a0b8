/*
 * Handles a right-click on the Yuri entity by the clicking entity (sourceentity), on the server
 * only. It first records the interaction in the clicker's synced variables. It then runs the first
 * matching branch, in this priority: refusal when the entity is tamed by someone else, gift tags,
 * rings, the corrupted poem, the right_click_items tag, an owner with no special item, and finally
 * an untamed entity with no special item. The four item branches apply a short SELECTED effect
 * before delegating to another procedure. After the chain, an untamed entity is also passed to
 * WaifuTameProcedure once level_yuri reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.YuriEntity;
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
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class YuriRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// Nothing happens on a client-side call, so every effect, message and variable change
		// below is made by the server.
		if (!world.isClientSide()) {
			{
				// selected_waifu is set to 19 and selected_level is copied from level_yuri before
				// any branch runs, so both update even when a branch below refuses the click.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 19;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuri;
				_vars.markSyncDirty();
			}
			// The tests below use a copy of the main-hand stack; the poem branch shrinks the live
			// main-hand stack instead, not this copy.
			item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// Tamed but not owned by the clicker: an action-bar refusal is shown and no other
			// branch runs. An untamed entity fails this test and falls through to the item checks.
			if (entity instanceof TamableAnimal _tamIsTame8 && _tamIsTame8.isTame()
					&& (!(entity instanceof TamableAnimal _tamTarget && sourceentity instanceof LivingEntity _livEnt3 && _tamTarget.isOwnedBy(_livEnt3)))) {
				if (sourceentity instanceof Player _plr)
					_plr.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:yuri_likes")))
					|| item.is(ItemTags.create(ResourceLocation.parse("waifucraft:yuri_dislikes")))) {
				if (sourceentity instanceof Player _plr)
					_plr.closeContainer();
				// In this and the next three item branches, SELECTED works as a 19-tick lock:
				// while it is active, another click of the same kind is ignored.
				if (!(entity instanceof LivingEntity _livEnt && (_livEnt).hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					YuriGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.getItem() == WaifucraftModItems.DIAMOND_RING.get() || item.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _plr)
					_plr.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && (_livEnt).hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					YuriWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (item.getItem() == WaifucraftModItems.CORRUPTED_POEM.get()) {
				if (sourceentity instanceof Player _plr)
					_plr.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && (_livEnt).hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// Players with instabuild (creative) keep the poem. The poem is used up before
					// the tame and outfit test, so it is spent even when the outfit does not
					// change.
					if (!(sourceentity instanceof Player _player && _player.getAbilities().instabuild)) {
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					}
					// Only a tamed entity whose outfit is not already 13 changes. The new value
					// goes both into the entity's synced data and into the clicker's outfit_yuri.
					if (entity instanceof TamableAnimal _tamIsTame17 && _tamIsTame17.isTame()
							&& ((entity instanceof YuriEntity _tamEnt ? _tamEnt.getEntityData().get(YuriEntity.DATA_outfit) : 0)) != 13) {
						if (entity instanceof YuriEntity _tamEnt)
							_tamEnt.getEntityData().set(YuriEntity.DATA_outfit, 13);
						{
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_yuri = 13;
							_vars.markSyncDirty();
						}
						if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 0, false, false));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
										(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:elggig")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(),
										(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:elggig")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _plr)
					_plr.closeContainer();
				if (!(entity instanceof LivingEntity _livEnt && (_livEnt).hasEffect(WaifucraftModMobEffects.SELECTED))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if ((entity instanceof TamableAnimal _tamTarget && sourceentity instanceof LivingEntity _livEnt && _tamTarget.isOwnedBy(_livEnt))) {
				// Owner with no special item: at level_yuri 3 or more the entity is marked as
				// selected. Below 3 the owner gets a Yuri totem through DropTotemProcedure and the
				// inventory, and that totem is put on a 20-tick cooldown.
				if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuri) >= 3)) {
					// The "selector" key holds the player's display name.
					// ZeldaChangeOutfitProcedure matches the same key against the player's name.
					entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _plr)
						_plr.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						// ItemHandlerHelper.giveItemToPlayer inserts the stack into the inventory,
						// dropping it near the player when it does not fit.
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YURI.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _plr)
						_plr.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.TOTEM_YURI.get()), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIsTame49 && _tamIsTame49.isTame())) {
				// Untamed entity with no matching item: server players get the MenuUntamed screen,
				// and the entity is marked as selected by this player.
				if (sourceentity instanceof Player _plr)
					_plr.closeContainer();
				{
					// The clicker's block position is passed to openMenu as extra data for the
					// client and also written into the buffer the server-side menu is built from,
					// so both sides see the same position.
					final BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
					if (sourceentity instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.openMenu(new MenuProvider() {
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
				}
				entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Runs after whichever branch above acted. For example, an untamed Yuri clicked with
			// an empty hand at level 3 both opens the menu and reaches WaifuTameProcedure in the
			// same click.
			if (!(entity instanceof TamableAnimal _tamIsTame45 && _tamIsTame45.isTame())) {
				if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_yuri) >= 3)) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
