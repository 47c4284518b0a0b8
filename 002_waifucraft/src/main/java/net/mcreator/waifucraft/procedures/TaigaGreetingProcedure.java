/*
 * Sends Taiga one of nine chat lines, chosen by the taiga_infatuation tier from the player
 * capability and by the value under the "line" key in the entity's persistent data. The tiers are
 * 10 or more, below 5, and 5 up to 9, and within each tier the values 0, 1 and 2 pick the line.
 * After the message the value advances, so repeated calls rotate through the three lines of the
 * current tier.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TaigaGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// When the capability is absent, orElse supplies a new PlayerVariables whose default
		// taiga_infatuation decides the tier; the same lookup runs again for the second test.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation >= 10) {
			// Each tier compares the value with exactly 0, 1 and 2; any other value sends nothing
			// here, yet the write at the end still runs.
			if ((dialogue) == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dTaiga: \u00A7r\u00A7oDon't forget you're still my dog!"), (false));
			} else if ((dialogue) == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oWhat's for dinner tonight?"), (false));
			} else if ((dialogue) == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oYou should be the one following me, dog."),
							(false));
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation < 5) {
			// Example: infatuation 4 picks this tier, while 7 falls through to the last one.
			if ((dialogue) == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dTaiga: \u00A7r\u00A7oWhat are you doing here? This better not be your attempt to mark your territory, stupid dog."),
							false);
			} else if ((dialogue) == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dTaiga: \u00A7r\u00A7o..."), (false));
			} else if ((dialogue) == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oYou stalker."), (false));
			}
		} else {
			// Reached for infatuation from 5 up to below 10; for example, 7 with a value of 1
			// sends the hunger line.
			if ((dialogue) == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dTaiga: \u00A7r\u00A7oA dog's happiness is measured by how useful he is to his master."),
							(false));
			} else if ((dialogue) == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oI'm sooo hungry!"), (false));
			} else if ((dialogue) == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dTaiga: \u00A7r\u00A7oHaving someone saying you're okay as you are and being needed by that person - It's nice to have someone like that."),
							(false));
			}
		}
		// The test uses the value read before the messages, so 2 writes 0 and any other value
		// writes the stored value plus one: 0 goes to 1, 1 to 2, and 2 back to 0.
		if ((dialogue) == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
