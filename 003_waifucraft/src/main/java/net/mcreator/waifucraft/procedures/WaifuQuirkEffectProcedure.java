/*
 * Gives the interacting player a reaction that depends on the waifu type. A Natsuki sends a chat
 * line and 12 cupcakes, a Tohru sends a chat line and one tail item, and a Miku sends only a chat
 * line. Any other entity gets nothing. Chat lines are sent only when the player's level reports
 * m_5776_ false, while items are handed over without that check.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class WaifuQuirkEffectProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof NatsukiEntity) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Natsuki: I baked you some cupcakes, dummy!"), (false));
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.CUPCAKE.get());
				_setstack.m_41764_(12);
				// Forge places the stack in the player's inventory and drops at the player
				// whatever does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (entity instanceof TohruEntity) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Tohru: Y-you want to eat my tail?! Okay!!"), (false));
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.TOHRU_TAIL.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (entity instanceof MikuEntity) {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Miku: Plays concert."), (false));
		}
	}
}
