package net.mcreator.waifucraft.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SayoriTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		// A missing key reads as 0, so the first call shows the first line.
		num = entity.getPersistentData().getDouble("dialogue");
		if (num == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dSayori: §r§o...Sorry! I was spacing out!"), false);
		} else if (num == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dSayori: §r§oI'm just a little tired today..."), false);
		} else if (num == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dSayori: §r§oDon't mind me. You can go talk to someone else..."), false);
		}
		// Only 2 wraps to 0. Any other value, including one outside 0–2 that shows no line, is
		// incremented, so for example 3 becomes 4.
		if (num == 2) {
			{
				CompoundTag nbt = entity.getPersistentData();
				nbt.putDouble("dialogue", 0);
			}
		} else {
			{
				CompoundTag nbt = entity.getPersistentData();
				nbt.putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
			}
		}
	}
}
