/*
 * When a task ends for a living entity, this code either hands back the waifu as an item or gives
 * out a gift bag, driven by the entity's player variables. If a task is still marked active and
 * the player is not in instant-build mode, it takes the stack built by TaskReturnProcedure, copies
 * the selected scale, outfit, cooldown and optional nickname into its custom data, gives it to the
 * player and shows an action-bar message. Otherwise it tags a gift bag with the task type, skill
 * and waifu plus a loot flag, gives it, and opens the task-expire menu at the player's block
 * position.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuTaskExpireMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class TaskEffectExpiresPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack loot = ItemStack.EMPTY;
		ItemStack totem = ItemStack.EMPTY;
		// A dead entity receives neither the totem nor the gift bag.
		if (entity.isAlive()) {
			// A non-player fails the instanceof test, so only task_active decides for it; a player
			// with instabuild goes to the gift-bag branch even while task_active is set.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).task_active == true && !(entity instanceof Player _plr1 ? _plr1.getAbilities().instabuild : false)) {
				// The returned stack is copied, so the tag updates below change only this copy and
				// not the stack TaskReturnProcedure gave back.
				totem = TaskReturnProcedure.execute(entity).copy();
				{
					final String _tagName = "scale";
					final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_scale;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "outfit";
					final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_outfit;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "cooldown";
					final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_cooldown;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				// A nickname equal to a pair of double-quote characters is treated as unset and
				// leaves any existing "nickname" tag on the totem as it is.
				if (!(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_nickname.equals("\"\"")) {
					{
						final String _tagName = "nickname";
						final String _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_nickname;
						CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
					}
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = totem.copy();
					_setstack.setCount(1);
					// giveItemToPlayer puts the stack into the inventory and drops it at the
					// player's feet if there is no room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The message is sent only from the server side, and the true flag shows it in the
				// action bar rather than in chat.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Your waifu returned early!"), true);
			} else {
				loot = new ItemStack(WaifucraftModItems.GIFT_BAG.get()).copy();
				{
					final String _tagName = "task_type";
					// Stored under the same "task_skill" key that the digging loot procedure reads
					// from the held item to choose its tier.
					final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_type;
					CustomData.update(DataComponents.CUSTOM_DATA, loot, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "task_skill";
					final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill;
					CustomData.update(DataComponents.CUSTOM_DATA, loot, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "task_waifu";
					final double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_waifu;
					CustomData.update(DataComponents.CUSTOM_DATA, loot, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "task_loot";
					// The "task_loot" flag is always set to true here, marking this bag as coming
					// from an expired task.
					final boolean _tagValue = true;
					CustomData.update(DataComponents.CUSTOM_DATA, loot, tag -> tag.putBoolean(_tagName, _tagValue));
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = loot.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Only a server player can have a menu opened; its block position is written into
				// the buffer passed to MenuTaskExpireMenu so the menu can read it back.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("MenuTaskExpire");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new MenuTaskExpireMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}
}
