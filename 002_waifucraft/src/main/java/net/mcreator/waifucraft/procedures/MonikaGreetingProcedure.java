/*
 * Shows sourceentity one of nine Monika lines. The choice depends on the tier of
 * monika_infatuation in its player capability (10 or more, under 5, or in between) and on the
 * "line" counter in its persistent data. Each tier has three lines, indexed 0 to 2 by the counter.
 * After the choice the counter is advanced, so the next call speaks the following line.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Calendar;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MonikaGreetingProcedure {

	public static void execute(Entity sourceentity) {
		// A null sourceentity returns at once and leaves the counter unchanged.
		if (sourceentity == null)
			return;
		double dialogue = 0;
		dialogue = (sourceentity.getPersistentData().m_128459_("line"));
		// The capability is fetched again for each test, and a fresh PlayerVariables stands in
		// when it is absent. Example: infatuation 7 is neither 10 or more nor under 5, so it takes
		// the final branch.
		if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI may not be real, but my love for you is!"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI'll delete your sadness!"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oIf only I could come through the screen..."), (false));
			}
		} else if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation < 5) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7o" + sourceentity.m_5446_().getString() + " is your username? Interesting... What is your real one?"), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI'm not very good with people..."), (false));
			} else if (dialogue == 2) {
				// The hour comes from the 24-hour field and the minute is not padded, so 9:05
				// prints as 9:5. Each part comes from its own Calendar instance.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oIt is " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE) + " in your world."), (false));
			}
		} else {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oDon't worry, I'm not going anywhere."), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI can be anything the player needs me to be!"), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oYou inspire my writing!"), (false));
			}
		}
		// The counter wraps after 2, giving 0, 1, 2, 0. Any other stored value matches no line
		// above and is only incremented here. The new value is read back from persistent data, not
		// taken from dialogue.
		if (dialogue == 2)
			sourceentity.getPersistentData().m_128347_("line", 0);
		else
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
	}
}
