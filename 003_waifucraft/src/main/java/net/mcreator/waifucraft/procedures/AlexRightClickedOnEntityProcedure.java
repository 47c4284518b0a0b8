/*
 * Handles a player right-clicking an Alex entity on the server. It first copies the entity's
 * details into the clicker's synced player variables, then picks one action from the held item and
 * from ownership. A tamed entity owned by someone else refuses the click. Gift items, the two
 * rings and right-click items each hand off to their own procedure. The owner either selects the
 * entity or, below level 3, turns it back into a totem, and an untamed entity opens the untamed
 * menu. Most paths put a 19-tick SELECTED effect on the entity, which blocks repeat handoffs until
 * it wears off.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.AlexEntity;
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

public class AlexRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			ItemStack gift = ItemStack.EMPTY;
			// All work happens on the server; a client-side call does nothing.
			if (!world.isClientSide()) {
				{
					// Each write marks the variables dirty so the values are synced to the client.
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					// Fixed for this entity type: selected_waifu is 50 here, and
					// selected_outfit_limit below is 4.
					_vars.selected_waifu = 50;
					_vars.markSyncDirty();
				}
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					// The level comes from the clicker's own level_alex, not from the entity.
					_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_alex;
					_vars.markSyncDirty();
				}
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.selected_outfit = entity instanceof AlexEntity _datEntI ? _datEntI.getEntityData().get(AlexEntity.DATA_outfit) : 0;
					_vars.markSyncDirty();
				}
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.selected_outfit_limit = 4;
					_vars.markSyncDirty();
				}
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.selected_combat = entity.getPersistentData().getDouble("combat");
					_vars.markSyncDirty();
				}
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.selected_equip = entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
							? _livingEntity3.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0;
					_vars.markSyncDirty();
				}
				// A copy of the main-hand item, so the checks below never touch the held stack; a
				// non-living clicker gives an empty stack.
				gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
				// Checked first, so a tamed entity owned by someone else refuses even gifts and
				// rings; the message goes to the action bar.
				if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame() && !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:alex_likes")))
						|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:alex_dislikes")))) {
					// Any item in the super_gifts, alex_likes or alex_dislikes tag goes to the
					// gift procedure, after the open container is closed.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// SELECTED acts as a 19-tick lock: while the effect is present, a further
					// click does not call the gift procedure again.
					if (!(entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AlexGiftProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// Either ring goes to the waifu procedure behind the same 19-tick lock.
					if (!(entity instanceof LivingEntity _livEnt18 && _livEnt18.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						AlexWaifuProcedure.execute(world, entity, sourceentity);
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// Items in the right_click_items tag go to the shared right-click procedure
					// behind the same lock.
					if (!(entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifucraftModMobEffects.SELECTED))) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (entity instanceof TamableAnimal _tamIsTamedBy1 && sourceentity instanceof LivingEntity _livEnt2 && _tamIsTamedBy1.isOwnedBy(_livEnt2)) {
					// Reached only by the owner holding none of the items above. At level 3 or
					// more, the clicker's name is stored as selector and the entity is marked
					// SELECTED, and any open container is left alone.
					if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_alex >= 3) {
						entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					} else {
						// Below level 3 the owner reclaims the entity: the drop-totem procedure
						// runs, then a plain new Alex totem is given and put on a 20-tick
						// cooldown.
						if (sourceentity instanceof Player _player)
							_player.closeContainer();
						DropTotemProcedure.execute(world, entity, sourceentity);
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_ALEX.get())).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (sourceentity instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ALEX.get(), 20);
					}
				} else if (!(entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame())) {
					// Only an untamed or non-tamable entity gets here, since every tamed one was
					// caught by the two ownership branches above.
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					if (sourceentity instanceof ServerPlayer _ent) {
						// The clicker's block position is passed both to openMenu and, in a fresh
						// buffer, to the server-side MenuUntamedMenu, so both sides get the same
						// position.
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
					// The selector name is stored even when the clicker is not a ServerPlayer and
					// no menu was opened.
					entity.getPersistentData().putString("selector", sourceentity.getDisplayName().getString());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				}
				// Runs after the branch above, so a gift to an untamed entity can also lead to
				// taming. level_alex is read again here, so a level raised by the called procedure
				// counts in the same click.
				if (!(entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame()) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_alex >= 3)
					WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
