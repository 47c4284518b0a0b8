/*
 * Sends the source player one of nine Darkness chat lines. The darkness_infatuation value from the
 * PLAYER_VARIABLES capability picks one of three tiers, and the number read under "line" from the
 * entity's persistent data picks the line within that tier. The "line" entry is then written back,
 * either reset to 0 after index 2 or raised by one, so repeated greetings rotate through the three
 * lines of the current tier.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DarknessGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double index = 0;
		// index keeps the raw double. A fractional or out-of-range value matches none of 0, 1 or
		// 2, and in that case no line is printed.
		index = sourceentity.getPersistentData().m_128459_("line");
		// Tier order matters: 10 or more is checked first, then below 5, and everything from 5 up
		// to just under 10 falls to the last branch. For example, infatuation 7 picks the
		// friendship lines. A missing capability falls back to a fresh PlayerVariables on each
		// read.
		if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).darkness_infatuation >= 10) {
			if (index == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oYou know, I can see the way you're ogling at my body... Don't stop."), false);
			} else if (index == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dDarkness: \u00A7r\u00A7oNow that we're a thing, I think we should do something about your bubbly consumption. It's not nearly enough!"),
							false);
			} else if (index == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oI love it when we fight monsters together, we should do that more often!"), false);
			}
		} else if (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).darkness_infatuation < 5) {
			if (index == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oDo you need help with something?"), false);
			} else if (index == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oThose 'creeper' things sure are something... I'd love to fight more of those."), false);
			} else if (index == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oI am an adventurer of the crusader class."), false);
			}
		} else {
			if (index == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oSay, where do you find those things you give me? I'm asking for a friend."), false);
			} else if (index == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oYou know... I don't say often just how much I value our friendship. Thank you for everything."), false);
			} else if (index == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oI can help you in the mines if you want... That's an interesting environment~"), false);
			}
		}
		// Only index 2 resets. Any other value, including one already past 2, is written back as
		// the stored "line" value plus one.
		if (index == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
		}
	}
}
