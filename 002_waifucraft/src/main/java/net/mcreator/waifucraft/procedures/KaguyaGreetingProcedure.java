/*
 * Sends Kaguya's greeting to the clicking player. It picks one of three texts by the double "line"
 * stored in the player's persistent data, within one of three infatuation tiers: 10 or above,
 * below 5, and 5 to 9. The counter is then advanced so the next call shows the next text.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class KaguyaGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double line = 0;
		// The reset at the end keeps this counter cycling through 0, 1 and 2 once it starts there.
		line = sourceentity.getPersistentData().m_128459_("line");
		// Without the capability, orElse reads a fresh default PlayerVariables instead of the
		// player's value.
		if ((((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) >= 10) {
			if (line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oI enjoy the freedom we have here. It's a nice change of pace."), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oDo you think we could watch fireworks sometime soon?"), (false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oYou're so hardworking, kind, and... I think that's why I love you so much."), (false));
			}
		} else {
			// Values from 5 up to just under 10 fall to the middle tier. For example, 7 skips both
			// this test and the one above.
			if ((((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) < 5) {
				if (line == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oWhat can I do for you?"), (false));
				} else if (line == 1) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oMh? Do you need help with something?"), (false));
				} else if (line == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oBefore you ask - yes, I am from the Shinomiya family. You aren't dreaming."), (false));
				}
			} else {
				if (line == 0) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oIf it\u2019s true love, I\u2019m prepared to even accept an explosion."), (false));
				} else if (line == 1) {
					// Math.random returns a value in [0, 1), so the scenery line appears about 60%
					// of the time and the longer line the rest.
					if (Math.random() <= 0.6) {
						if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oIsn't the scenery beautiful? I wish I could take a picture of it."), (false));
					} else {
						if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(
									"\u00A7dKaguya: \u00A7r\u00A7oYou're always so kind and patient with people, without expecting anything in return... Aren't you worried one of these people could be... not as kind as you? Would you hate her for it?"),
									(false));
					}
				} else if (line == 2) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oThe merit of your courage comes from the intensity of your fear. That's what true strength is!"), (false));
				}
			}
		}
		// Cycle through the three dialogue lines
		if (line == 2) {
			// Wraps 2 back to 0, giving the sequence 0, 1, 2, 0.
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			// Re-reads the stored tag instead of the local copy and adds 1, so 0 becomes 1 and 1
			// becomes 2.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
