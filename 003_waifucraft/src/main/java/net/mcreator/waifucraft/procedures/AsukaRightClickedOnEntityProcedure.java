/*
 * Routes a player's right click on Asuka, on the server only, by the main-hand item and by who
 * owns her. Before branching it writes the player's selected_* variables (waifu 33, level, outfit,
 * outfit limit 3, combat, equip -1), so every path, including the refusal, leaves them pointing at
 * this Asuka. Gift, ring and right-click-item clicks go to their own procedures. Her owner holding
 * any other item is either recorded as selector or, below level 3, handed a totem, and an untamed
 * Asuka opens the untamed menu. The 19-tick SELECTED effect gates the forwarded calls.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.AsukaEntity;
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

public class AsukaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift_stack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 33;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Copies level_asuka as it stands at the moment of the click.
				_vars.selected_level = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuka;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit = entity instanceof AsukaEntity _datEntI ? (double) _datEntI.getEntityData().get(AsukaEntity.DATA_outfit) : 0;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_outfit_limit = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_combat = entity.getPersistentData().getDouble("combat");
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_equip = -1;
				_vars.markSyncDirty();
			}
			// The copy keeps the checks below working on the item as it was at the click, even if
			// a called procedure changes the main hand.
			gift_stack = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// A tame Asuka owned by someone else blocks every other path, gifts and rings
			// included.
			if (entity instanceof TamableAnimal _ent && _ent.isTame() && !(entity instanceof TamableAnimal _ent1 && sourceentity instanceof LivingEntity _ent2 && _ent1.isOwnedBy(_ent2))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
			} else {
				// Tags are tested before the ring and right_click_items checks. An item that is
				// both in a gift tag and in right_click_items is therefore treated as a gift; the
				// rings are matched by exact item.
				if (gift_stack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift_stack.is(ItemTags.create(ResourceLocation.parse("waifucraft:asuka_likes")))
						|| gift_stack.is(ItemTags.create(ResourceLocation.parse("waifucraft:asuka_dislikes")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// The effect is applied before the procedure runs. While it lasts, another
					// click still closes the container but skips the call, so one burst of clicks
					// is handled once.
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AsukaGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift_stack.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift_stack.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AsukaWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift_stack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _ent && sourceentity instanceof LivingEntity _ent2 && _ent.isOwnedBy(_ent2)) {
					// An owner at level 3 or more is only recorded as selector, by display name,
					// and the effect marks her as selected.
					if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuka >= 3) {
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						// Below level 3, the owner gets a plain totem with no custom data, unlike
						// the one made on her death, and a 20-tick cooldown on it.
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							{
								ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_ASUKA.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ASUKA.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _ent && _ent.isTame())) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _pos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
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
								return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_pos));
							}
						}, _pos);
					}
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
				// Runs after the branch above, so it sees any taming done there. An untamed Asuka
				// with level_asuka 3 or more goes to WaifuTameProcedure, whatever item was held.
				if (!(entity instanceof TamableAnimal _ent && _ent.isTame()) && sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuka >= 3) {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
			}
		}
	}
}
