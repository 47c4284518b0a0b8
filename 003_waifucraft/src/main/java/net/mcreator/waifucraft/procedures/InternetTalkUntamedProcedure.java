/*
 * Shows the next of three introduction lines in chat and advances a counter kept under "dialogue"
 * in the entity's persistent data, going 0, 1, 2 and back to 0. A line is shown only when the
 * entity is a player, and the counter lives on that same entity.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class InternetTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		{
			CompoundTag _companion = entity.getPersistentData();
			// A missing key reads as 0, so the first call shows the introduction.
			dialogue = _companion.getDouble("dialogue");
		}
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dInternet Explorer-Chan: \u00A7r\u00A7oWell, hello there! I don\u2019t believe we\u2019ve been properly introduced. I\u2019m Internet Explorer-Chan!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dInternet Explorer-Chan: \u00A7r\u00A7oWow, I was aware of this \u2018Minecraft\u2019 game, but\u2026 It's not quite how I remember it!"), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dInternet Explorer-Chan: \u00A7r\u00A7oIt looks like you\u2019re mining and/or crafting! Would you like some help? Yes/No"), false);
		}
		// Cycle through the three dialogue lines
		if (dialogue == 2) {
			{
				CompoundTag _compTag = entity.getPersistentData();
				_compTag.putDouble("dialogue", 0);
			}
		} else {
			{
				CompoundTag _compTag = entity.getPersistentData();
				// Values 0 and 1 step up by one. A stored value outside 0–2 shows no line and
				// keeps rising by one on each call.
				_compTag.putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
			}
		}
	}
}
