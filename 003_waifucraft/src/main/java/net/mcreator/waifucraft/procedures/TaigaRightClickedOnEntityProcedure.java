/*
 * Handles a player right-clicking a Taiga on the server. It first copies her details into the
 * clicker's synced player variables. It then picks one outcome by checking these cases in order:
 * tamed by someone else, a gift item from the listed tags, a ring, a right-click-items tag item,
 * clicked by her owner, or untamed. Most outcomes put a 19-tick SELECTED effect on her, and the
 * gift, ring and item branches skip their handler while that effect is active. After the branch,
 * an untamed Taiga is also passed to the taming procedure when the clicker's level_taiga is at
 * least 3.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.TaigaEntity;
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

public class TaigaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			{
				// Each block fetches the attached variables again and marks them for sync. All of
				// these writes happen before any branch, even when she belongs to someone else.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 3;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// selected_level mirrors the clicker's own level_taiga, not a value stored on her.
				_vars.selected_level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_taiga;
				_vars.markSyncDirty();
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// A non-Taiga entity gives 0 for outfit, and a missing EQUIP attribute gives 0
				// below.
				_vars.selected_outfit = entity instanceof TaigaEntity _taiga ? _taiga.getEntityData().get(TaigaEntity.DATA_outfit) : 0;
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
				_vars.selected_equip = (entity instanceof LivingEntity _livEnt20 && _livEnt20.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livEnt20.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				_vars.markSyncDirty();
			}
			// A copy of the main-hand stack, so the tag and item checks below read a snapshot
			// without touching what the player holds.
			gift = (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).copy();
			// Checked first, so another player's Taiga gets no gift, ring, menu or totem handling
			// from this clicker.
			if (entity instanceof TamableAnimal _tamIsTamn && _tamIsTamn.isTame() && !(entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _owner && _tamOwn.isOwnedBy(_owner))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:taiga_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:taiga_dislikes")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// SELECTED lasts 19 ticks. Repeat clicks inside that window still close the
				// container but do not run the gift handler again.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					TaigaGiftProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == WaifucraftModItems.DIAMOND_RING.get() || gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				// Same 19-tick guard as the gift branch. Either ring type leads to the same
				// procedure.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					TaigaWaifuProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _owner && _tamOwn.isOwnedBy(_owner)) {
				// At level 3 or more, the owner selects her by writing their name into the
				// "selector" tag. Below that, the click turns her back into a totem.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_taiga >= 3) {
					{
						final String _tagName = "selector";
						final String _tagValue = sourceentity.getDisplayName().getString();
						entity.getPersistentData().putString(_tagName, _tagValue);
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
				} else {
					if (sourceentity instanceof Player _player)
						_player.closeContainer();
					// After this runs, the owner is handed a plain totem with no custom data set
					// here, then a 20-tick cooldown on the totem item.
					DropTotemProcedure.execute(world, entity, sourceentity);
					if (sourceentity instanceof Player _plrToGive) {
						ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get())).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_plrToGive, _setstack);
					}
					if (sourceentity instanceof Player _cldPlr50)
						_cldPlr50.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TAIGA.get(), 20);
				}
			} else if (!(entity instanceof TamableAnimal _tamCheck38 && _tamCheck38.isTame())) {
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

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new MenuUntamedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				{
					final String _tagName = "selector";
					final String _tagValue = sourceentity.getDisplayName().getString();
					entity.getPersistentData().putString(_tagName, _tagValue);
				}
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 19, 0, false, false));
			}
			// Runs after whichever branch above was taken. For example, an untamed Taiga clicked
			// by a level-3 player both opens the menu and goes to the taming procedure.
			if ((((entity instanceof TamableAnimal _tamCheck58 && _tamCheck58.isTame()) == false) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_taiga >= 3)) {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}
