/*
 * Handles a player right-clicking a Power entity, on the server only. It first copies her outfit,
 * combat and equip values and the player's level_power into the player's selection variables. It
 * then picks one action from the held item and ownership: refuse if another player owns her, pass
 * gifts, rings or listed right-click items to their procedures, mark her as selected, or hand an
 * owner below level 3 a totem. Each item branch runs its procedure only while she lacks the 19
 * tick SELECTED effect, which it then applies. Last, an untamed entity goes to the tame procedure
 * once level_power reaches 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.PowerEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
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

public class PowerRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack itemstack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// These values are written on every click, whatever branch follows, and marked
				// dirty so they sync to the player; selected_waifu is always 28 and
				// selected_outfit_limit always 5 here.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 28;
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_power;
				_vars.selected_outfit = (entity instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0);
				_vars.selected_outfit_limit = 5;
				_vars.selected_combat = (entity.getPersistentData().getDouble("combat"));
				_vars.selected_equip = (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity19.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				_vars.markSyncDirty();
			}
			// A copy of the main-hand stack, so the tag and item checks below read the hand as it
			// was before any procedure runs.
			itemstack = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// Branches are tested in order, so a tame entity owned by another player is refused
			// even when the player holds a gift or ring.
			if ((entity instanceof TamableAnimal _tamIs7 && _tamIs7.isTame()) && !(entity instanceof TamableAnimal _tamOwn7 && sourceentity instanceof LivingEntity _livEnt9 && _tamOwn7.isOwnedBy(_livEnt9))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
			} else if ((itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) || (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:power_likes"))))
					|| (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:power_dislikes"))))) {
				// Each item branch closes any open menu, then runs only if SELECTED is absent;
				// because SELECTED lasts 19 ticks, further clicks inside that window are ignored.
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEntity11 && _livEntity11.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
					PowerGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (((itemstack.getItem() == WaifucraftModItems.DIAMOND_RING.get()) || (itemstack.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEntity13 && _livEntity13.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
					PowerWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEntity15 && _livEntity15.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// No listed item is held, so ownership and the owner's level decide what happens.
				if ((entity instanceof TamableAnimal _tamOwn8 && sourceentity instanceof LivingEntity _livEnt9 && _tamOwn8.isOwnedBy(_livEnt9))) {
					// At level_power 3 or more, the owner's display name is stored as selector and
					// she gets SELECTED.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_power >= 3)) {
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
					} else {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// Below level 3, the owner's click runs the totem drop procedure, then
						// gives one Power totem with a 20 tick cooldown.
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_POWER.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_POWER.get(), 20);
					}
				} else {
					// A tame entity owned by someone else was already handled by the first branch,
					// so this block covers untamed ones.
					if (!((entity instanceof TamableAnimal _tamIs10 && _tamIs10.isTame()))) {
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						// The untamed menu is opened at the player's own block position, written
						// into a fresh buffer as the menu's extra data.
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
						entity.getPersistentData().putString("selector", (sourceentity.getDisplayName().getString()));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, (false), (false)));
					}
				}
			}
			// This check comes after the branch chain, so it sees any taming done above; with
			// level_power 3 or more an untamed entity goes to the tame procedure whatever branch
			// ran, for example right after the untamed menu opens.
			if (!((entity instanceof TamableAnimal _tamIs15 && _tamIs15.isTame()))) {
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_power >= 3)) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
