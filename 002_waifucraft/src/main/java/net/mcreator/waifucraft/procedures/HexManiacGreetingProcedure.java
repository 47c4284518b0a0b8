/*
 * Sends the source entity one of nine Hex Maniac chat lines, chosen by two values. The
 * hex_maniac_infatuation player variable picks a mood tier. The number stored under "line" in the
 * source's persistent data picks one of three lines within that tier. After the message the stored
 * counter is advanced, so repeated calls rotate the lines. Because the counter is kept on the
 * source entity and not on the speaker, the rotation follows that player.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HexManiacGreetingProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		Entity waifu = null;
		double line = 0;
		// The same value decides both which line is sent and whether the counter resets
		// afterwards.
		line = sourceentity.getPersistentData().m_128459_("line");
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation >= 10) {
			if (line == 0) {
				// Each message is guarded separately, so a source that is not a Player gets no
				// text but still has its counter advanced.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oAh, yes… You’re definitely the one…"), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oI kind of miss that sweet, affordable moomoo milk…"), (false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent(
									"§dHex Maniac: §r§oDon't get hung up on sadness or frustration. You can use grudges to motivate yourself!"),
							(false));
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation < 5) {
			if (line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oHave you seen any ghosts around here?"), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oMmmh…"), (false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oEverything around here looks so… normal. Ugh."), (false));
			}
		} else {
			if (line == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oH-hey, wanna see my skull collection?"), (false));
			} else if (line == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("§dHex Maniac: §r§oI’m trying to see how long I can go without sleeping. I heard it summons ghostly creatures…"),
							(false));
			} else if (line == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oA world without Pokémon… That's creepy…"), (false));
			}
		}
		// cycle through dialogue lines 0, 1, 2
		if (line == 2) {
			// Only exactly 2 resets the counter to 0. Any other value, including one outside 0–2
			// that sent nothing, is written back plus one.
			sourceentity.getPersistentData().m_128347_("line", 0);
		} else {
			sourceentity.getPersistentData().m_128347_("line", sourceentity.getPersistentData().m_128459_("line") + 1);
		}
	}
}
