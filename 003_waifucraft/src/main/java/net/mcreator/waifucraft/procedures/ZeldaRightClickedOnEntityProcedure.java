/*
 * Handles a player right-clicking Zelda, on the server only. It first copies her stats into the
 * clicker's player variables (waifu id 24, the player's Zelda level, her outfit, an outfit limit
 * of 5, her combat and equip values) and marks them for sync. If another player owns her, it only
 * shows a refusal. Otherwise it branches on a copy of the main-hand item: gift tags go to
 * ZeldaGiftProcedure, rings to ZeldaWaifuProcedure, spaghetti sets outfit 13, and right-click
 * items go to WaifuRightClickItemsProcedure. Any other item opens the untamed menu, marks her as
 * selected for her owner, or swaps her for a totem, depending on tame state and level. The 19-tick
 * SELECTED effect blocks the item actions from firing again while it lasts.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class ZeldaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack itemRight = ItemStack.EMPTY;
		double item_number = 0;
		// Each block below fetches the attachment again and marks it dirty, so every field is
		// synced even though they share the same object.
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 24;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The player's stored Zelda level decides the branches below: 3 or more lets an
				// owner select her and lets untamed clicks try to tame.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_zelda;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit = (entity instanceof ZeldaEntity _zelda ? (_zelda.getEntityData().get(ZeldaEntity.DATA_outfit)) : 0);
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 5;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = (entity.getPersistentData().getDouble("combat"));
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? (_livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue())
						: 0);
				_vars.markSyncDirty();
			}
			// A copy, used only for the item checks; consuming the spaghetti acts on the live hand
			// stack instead.
			itemRight = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// The action branches run when she is untamed or owned by the clicker; a Zelda tamed
			// by someone else goes to the refusal at the end.
			if (!((entity instanceof TamableAnimal _taeTame1 && _taeTame1.isTame())
					&& !(entity instanceof TamableAnimal _toTame && sourceentity instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner)))) {
				// An item in any of the three tags counts as a gift; liked and disliked items are
				// told apart inside ZeldaGiftProcedure.
				if (itemRight.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| itemRight.is(ItemTags.create(ResourceLocation.parse("waifucraft:zelda_likes")))
						|| itemRight.is(ItemTags.create(ResourceLocation.parse("waifucraft:zelda_dislikes")))) {
					// The open screen is closed before the item is used, and the same happens in
					// every later branch except the level-3 owner selection.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The effect is applied before the handler runs, so a second click within 19
					// ticks finds it and does nothing.
					if (!(entity instanceof LivingEntity _entGetEffect && _entGetEffect.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						ZeldaGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (itemRight.getItem() == WaifucraftModItems.DIAMOND_RING.get() || itemRight.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _entGetEffect && _entGetEffect.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						ZeldaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (itemRight.getItem() == WaifucraftModItems.LOTSA_SPAGHETTI.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _entGetEffect && _entGetEffect.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						// Spaghetti only changes a tamed Zelda, which here must be the clicker's,
						// and does nothing if she already wears outfit 13, so no food is used up.
						if (entity instanceof TamableAnimal _taeTame && _taeTame.isTame()) {
							if ((entity instanceof ZeldaEntity _zelda ? (_zelda.getEntityData().get(ZeldaEntity.DATA_outfit)) : 0) != 13) {
								if (entity instanceof ZeldaEntity _zlda)
									_zlda.getEntityData().set(ZeldaEntity.DATA_outfit, (int) 13);
								// The outfit is also copied into persistent data, next to the
								// synced entity-data value.
								entity.getPersistentData().putDouble("outfit", 13);
								// Survival players lose one spaghetti, get an empty bowl back and
								// get a 20-tick bowl cooldown; creative players keep the item.
								if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
									(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
									if (sourceentity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(Items.BOWL).copy();
										_setstack.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (sourceentity instanceof Player _player)
										_player.getCooldowns().addCooldown(Items.BOWL, 20);
								}
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// A null player means every nearby client hears the sound,
										// including the clicker.
										_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
								// Grants every remaining criterion, so the advancement completes
								// at once; a player who already has it sees no change.
								if (!((sourceentity instanceof ServerPlayer _plr ? (_plr.level() instanceof ServerLevel && _plr.getAdvancements()
										.getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("waifucraft:i_wonder_whats_for_dinner"))).isDone()) : false))) {
									if (sourceentity instanceof ServerPlayer _player) {
										AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:i_wonder_whats_for_dinner"));
										if (_adv != null) {
											AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
											if (!_ap.isDone()) {
												for (String criteria : _ap.getRemainingCriteria())
													_player.getAdvancements().award(_adv, criteria);
											}
										}
									}
								}
								if (sourceentity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oGood."), false);
							}
						}
					}
				} else if (itemRight.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _entGetEffect && _entGetEffect.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if ((entity instanceof TamableAnimal _toTame && sourceentity instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner))) {
					// Below level 3 an owner's plain click does not select her; it sends her away
					// and gives back a totem.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_zelda >= 3) {
						// The clicker's display name is stored as the selector, along with the
						// short SELECTED effect.
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// DropTotemProcedure runs first, and then the player also gets a plain
						// totem with no custom data, plus a 20-tick cooldown on it.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_ZELDA.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZELDA.get(), 20);
					}
				} else if (!((entity instanceof TamableAnimal _taeTame && _taeTame.isTame()))) {
					// Reached only for an untamed Zelda clicked with an item that has no handler;
					// with tame and owned ruled out, a tamed one cannot get here.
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
								return false;
							}

							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// The menu gets a buffer holding only the player's block position,
								// which is also passed to openMenu.
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// Records who opened the menu, in the same persistent key the owner-selection
					// branch uses.
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
				// Checked after the branches above, so it also runs after a gift or ring click; it
				// is skipped if one of them has already tamed her.
				if ((!((entity instanceof TamableAnimal _taeTame && _taeTame.isTame()))
						&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_zelda >= 3))
					WaifuTameProcedure.execute(world, entity, sourceentity);
			} else {
				// tamed by another player
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// The true flag shows the refusal above the hotbar instead of in chat.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			}
		}
	}
}
