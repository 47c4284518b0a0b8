/*
 * On the server, once the entity no longer has the TASK effect, this takes the item
 * TaskReturnProcedure returns and stamps it with the task scale, outfit, cooldown and optional
 * nickname held in the entity's player variables. It then gives one copy of it to the player.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MenuTaskExpireThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack totem = ItemStack.EMPTY;
		if (world.isClientSide() == false && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.TASK))) {
			// The returned stack is copied before any custom data is written, so the edits below
			// change only this local totem.
			totem = (TaskReturnProcedure.execute(entity)).copy();
			{
				String _tagName = "scale";
				double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_scale;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			{
				String _tagName = "outfit";
				double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_outfit;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			{
				String _tagName = "cooldown";
				double _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_cooldown;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			// The nickname tag is written only when selected_task_nickname differs from the
			// literal string made of two double-quote characters; otherwise the totem carries no
			// nickname key.
			if (!(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_nickname.equals("\"\"")) {
				{
					String _tagName = "nickname";
					String _tagValue = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_nickname;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
						tag.putString(_tagName, _tagValue);
					});
				}
			}
			if (entity instanceof Player _player) {
				// A further copy with its count forced to 1 is handed over, so exactly one totem
				// is given whatever count the returned stack had.
				ItemStack _setstack = (totem).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
