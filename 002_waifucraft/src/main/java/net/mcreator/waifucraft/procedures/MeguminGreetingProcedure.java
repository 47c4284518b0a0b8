package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MeguminGreetingProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		// The counter is kept in the player's persistent data, so the position carries over from
		// one greeting to the next.
		dialogue = (sourceentity.getPersistentData().m_128459_("line"));
		// The capability is read through orElse with a fresh PlayerVariables, so a player without
		// it is judged by that new object's value.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oThat we would meet is a fate chosen by the world itself."), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oYou've come to understand the path of explosions."), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oHeart explosion!"), false);
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oWho might you be, exactly?"), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oMy name is Megumin!"), false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oYou look nervous."), false);
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oIt seems you like my wit, huh?"), false);
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oDo you, too, desire my forbidden strength, which is so almighty, I've been ostracized by the entire world?"),
							false);
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oShow me thine resolve to peer into the ultimate abyss with me!"), false);
			}
		}
		if (dialogue == 2) {
			{
				double _setval = 0;
				sourceentity.getPersistentData().m_128347_("line", _setval);
			}
		} else {
			{
				// Re-reads the stored value, which equals dialogue here, and adds 1.
				double _setval = sourceentity.getPersistentData().m_128459_("line") + 1;
				sourceentity.getPersistentData().m_128347_("line", _setval);
			}
		}
	}
}
