/*
 * Picks one of nine Marin lines for the player from two values. The first is marin_infatuation in
 * the player-variables capability, read from a fresh default when the capability is absent. The
 * second is a "line" counter in the entity's persistent data. Infatuation picks the tier (10 or
 * more, below 5, or 5 to 9), and the counter picks the line within it. The counter then moves on
 * 0, 1, 2 and back to 0, so repeated greetings rotate through the three lines of a tier.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MarinGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity selected_waifu = null;
		double dialogue = 0;
		// Read once and used for both the choice of line and the wrap test at the end.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// The tier is checked again on each call, so a change in infatuation switches the lines at
		// once while the counter keeps its place.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player) {
					// Each message is sent only when the player's level check is false, so the
					// counter still advances even when nothing is shown.
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oWill you make me a cosplay outfit?")),
								false);
				}
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oLook at this hottie.")), false);
				}
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oCosplaying allows you to express just how much you love your faves!")),
								false);
				}
			}
		} else {
			// Example: infatuation 4 gets the cold lines here, while 7 falls to the middle lines
			// below; 10 was handled above.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation < 5) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(
									new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oThe only thing that's lame here is you.")),
									false);
					}
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(
									new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oI just can\u2019t deal with guys like you.")),
									false);
					}
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(
									new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oWhat are you even doing?! Quit it!")),
									false);
					}
				}
			} else {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(
									new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oI want to wear the same things as manga, anime, and game characters!")),
									false);
					}
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(
									new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oYou need to speak up about how you\u2019re feeling, for your own sake.")),
									false);
					}
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oBelieve it or not, I can cook and stuff.")), false);
					}
				}
			}
		}
		// Only a stored 2 wraps to 0. Any other value is raised by one, including a value above 2
		// that matched no line and sent nothing.
		if (dialogue == 2) {
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
