/*
 * Handles a player right-clicking a Natsuki mob, and does work only when the world is not
 * client-side. It first writes the selected waifu, affection level, outfit, outfit limit, combat
 * and equip values into the clicking entity's PlayerVariables attachment. It then copies the held
 * main-hand stack and takes the first matching branch of one exclusive chain: someone else's tamed
 * mob, a gift tag, a ring, the corrupted poem, a right-click item, the clicker's own mob, or an
 * untamed mob. After that chain, an untamed mob clicked by an entity with level_natsuki of at
 * least 3 is passed to WaifuTameProcedure.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.NatsukiEntity;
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

public class NatsukiRightClickedOnEntityProcedure {
	/**
	 * A null target or source returns at once. A client-side call falls past the isClientSide
	 * check below and changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Each block reads the attachment again, sets one field and calls markSyncDirty on
				// it. The fixed values here (20, 4, 3, -1) are what this procedure writes for the
				// selection.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = (double) 20;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_natsuki;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The outfit comes from the mob's synced DATA_outfit. A target that is not a
				// NatsukiEntity gives 0.
				_vars.selected_outfit = entity instanceof NatsukiEntity _em ? ((Integer) _em.getEntityData().get(NatsukiEntity.DATA_outfit)).doubleValue() : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = (double) 4;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = (double) 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = (double) -1;
				_vars.markSyncDirty();
			}
			// The branches test this copy. The poem branch further down shrinks the live main-hand
			// stack, not this copy.
			gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// This is checked first, so a mob tamed by another owner rejects every item, gifts and
			// rings included. Because the mob is tame, the taming call at the end also skips it.
			if (entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.isTame() && !(entity instanceof TamableAnimal _tamEnt1 && sourceentity instanceof LivingEntity _ent ? _tamEnt1.isOwnedBy(_ent) : false)) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:natsuki_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:natsuki_dislikes")))) {
				// Any of the three gift tags sends the click to NatsukiGiftProcedure. The chain's
				// order means a stack that is also tagged right_click_items is still treated as a
				// gift.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// SELECTED lasts 19 ticks and is applied before the gift call. A repeat click
				// inside that window only closes the container.
				if (!((entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					NatsukiGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				// Both rings go to NatsukiWaifuProcedure, which decides the outcome from the mob's
				// ownership and level_natsuki.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					NatsukiWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.CORRUPTED_POEM.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt30 && _livEnt30.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					// Non-creative players lose one poem from the live hand stack even when the
					// mob is untamed or already wears outfit 13, so nothing else happens.
					if (!(sourceentity instanceof Player _plr37 && _plr37.getAbilities().instabuild))
						(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					// A change happens only for a tamed mob not already in outfit 13. The outfit
					// is then stored both in the synced DATA_outfit and in the persistent "outfit"
					// key.
					if ((entity instanceof TamableAnimal _tamIsTamed38 && _tamIsTamed38.isTame()) && (entity instanceof NatsukiEntity _em ? ((Integer) _em.getEntityData().get(NatsukiEntity.DATA_outfit)).intValue() : 0) != 13) {
						if (entity instanceof NatsukiEntity _em)
							_em.getEntityData().set(NatsukiEntity.DATA_outfit, 13);
						entity.getPersistentData().putDouble("outfit", 13);
						// The clicker, not the mob, gets 20 ticks of blindness.
						if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 0, false, false));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// The sound is played at one block above the mob's feet, with a
								// null player, so no listener is left out.
								_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:elggig")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:elggig")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Items tagged right_click_items are handled by WaifuRightClickItemsProcedure,
				// behind the same SELECTED guard.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamEnt35 && sourceentity instanceof LivingEntity _ent && _tamEnt35.isOwnedBy(_ent)) {
				// The owner's click with any other item splits on level_natsuki. At 3 or more it
				// records the owner's display name under "selector" and applies SELECTED, leaving
				// any container open. Below 3 the mob is turned back into a totem.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_natsuki >= 3) {
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _player) {
						// A fresh one-item Natsuki totem is built here. giveItemToPlayer drops it
						// at the player if the inventory has no room. The 20-tick cooldown that
						// follows stops it being used at once.
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NATSUKI.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamIsTamed46 && _tamIsTamed46.isTame())) {
				// For an untamed mob with no matching item, a server player is shown MenuUntamed.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					final BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
							// The menu's extra data is only _bpos, the clicking player's block
							// position, not the mob's.
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// The clicker's display name is stored on the mob under "selector", as in the
				// owner branch above.
				entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// This runs after whichever branch was taken. For example, an untamed mob given a gift
			// at level 3 gets both NatsukiGiftProcedure and WaifuTameProcedure in the same click.
			if (!(entity instanceof TamableAnimal _tamIsTamed45 && _tamIsTamed45.isTame()) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_natsuki >= 3) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
