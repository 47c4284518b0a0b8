package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RamGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Despite its name this holds no random value. It holds the counter read from the player's
		// "line" tag.
		double random = 0;
		// A player without the tag reads 0, so the first greeting uses the first line of the tier.
		random = sourceentity.getPersistentData().m_128459_("line");
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation >= 10) {
			if (random == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "I belong to you.")), false);
			} else if (random == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "Is this what they call love?")), false);
			} else if (random == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "I will obey your command, sir.")), false);
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation < 5) {
			if (random == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "What's wrong, sir?")), false);
			} else if (random == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "Your unsightly appearance stands out.")), false);
			} else if (random == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "Have you seen my sister?")), false);
			}
		} else {
			// A counter of 2 prints the third line of the tier, and the code after the branches
			// resets it to 0.
			if (random == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "I suppose you could be worse.")), false);
			} else if (random == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "I'm going with you.")), false);
			} else if (random == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "Are you feeling alright?")), false);
			}
		}
		// Cycle through the three lines
		if (random == 2)
			sourceentity.getPersistentData().m_128347_("line", 0);
		else
			sourceentity.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
	}
}
