/*
 * Handles a player right-clicking Monika on the server side. It first loads the clicker's player
 * variables with this waifu's selection: id 12, the player's Monika level, her current outfit,
 * outfit limit 4, combat 3 and equip -1. Then it branches on a copy of the main-hand item: gifts,
 * rings, the corrupted poem and right-click items each go to their own handler, and an empty or
 * other item either selects her, recalls her as a totem, or opens the untamed menu. Most branches
 * give her a 19-tick SELECTED effect. Because the handlers are skipped while that effect is
 * active, one click can't fire the same handler twice within that window. Finally, an untamed
 * Monika is tamed once the player's Monika level reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MonikaEntity;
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

public class MonikaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Each block fetches the attachment again and marks it dirty after changing one
				// field.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 12;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_monika;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A non-MonikaEntity target gives outfit 0.
				_vars.selected_outfit = (entity instanceof MonikaEntity _datEnt ? _datEnt.getEntityData().get(MonikaEntity.DATA_outfit) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 4;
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
			// The comparisons use a copy, so checking the item never changes the held stack.
			// Consuming an item (see the poem branch) must act on the real main-hand stack
			// instead.
			gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// Tamed by someone else: the player's open container is closed and nothing else in
			// this chain runs. The final taming check also skips, because she is tame.
			if ((entity instanceof TamableAnimal _tamEnt2 && _tamEnt2.isTame())
					&& !((entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _owner && _tamEnt.isOwnedBy(_owner)))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// The order of these else-if tests sets priority. An item in one of the three gift
				// tags goes to the gift handler even if it is also a ring or in the right-click
				// tag.
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:monika_likes")))
						|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:monika_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// SELECTED is applied before the handler runs, so a second click in the next
					// 19 ticks finds it and does nothing.
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						MonikaGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						MonikaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.getItem() == WaifucraftModItems.CORRUPTED_POEM.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						// One poem is used up unless the player is in creative mode. This happens
						// even when the outfit change below is skipped.
						if (!(sourceentity instanceof Player _plr) || !_plr.getAbilities().instabuild)
							(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).shrink(1);
						// The change happens only for a tamed Monika not already in outfit 13, so
						// repeated poems don't replay the blindness and sound.
						if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()
								&& (entity instanceof MonikaEntity _datEntI ? _datEntI.getEntityData().get(MonikaEntity.DATA_outfit) : 0) != 13) {
							if (entity instanceof MonikaEntity _datEntSetI)
								_datEntSetI.getEntityData().set(MonikaEntity.DATA_outfit, (int) 13);
							// The outfit is written both to the synched entity data and to
							// persistent data under "outfit", keeping the two in step.
							entity.getPersistentData().putDouble("outfit", 13);
							// Blinds the clicking player for 20 ticks, one second.
							if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 0, false, false));
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:elggig")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:elggig")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _owner && _tamEnt.isOwnedBy(_owner)) {
					// At level 3 or higher, the owner's name is stored as "selector" and she is
					// marked SELECTED. Below level 3, clicking recalls her as a totem.
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_monika >= 3) {
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// The plain totem given below has no custom data of its own. The 20-tick
						// cooldown stops it being used again straight away.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MONIKA.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu receives the player's block position through a fresh buffer,
						// which createMenu hands to the menu constructor.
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
			// Runs after whichever branch ran. For example, a level-3 player who gives a gift to
			// an untamed Monika both triggers the gift handler and tames her.
			if (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) {
				if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_monika >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
