/*
 * Rotates through three GLaDOS chat lines on a right-click in the air. On the server, when the
 * main hand holds the GLaDOS totem, it reads a "dialogue" counter from the user's persistent data
 * and shows the line for 0, 1 or 2. It then advances the counter, wrapping from 2 back to 0, and
 * puts the totem on a 20-tick cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TotemGladosRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		if (!world.isClientSide() && (((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.TOTEM_GLADOS.get()))) {
			// A missing key reads as 0, so the first use shows the zombie line.
			dialogue = entity.getPersistentData().getDouble("dialogue");
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dGLaDOS: \u00A7r\u00A7oWatch out, I think I saw a zombie! Wait, no, it was just you."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dGLaDOS: \u00A7r\u00A7oYou and I are not so different, you know. We both look like potatoes."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dGLaDOS: \u00A7r\u00A7oJust letting you know, your inventory smells like dirt and corpses."), false);
			}
			// Cycle through the three dialogue lines
			if (dialogue == 2) {
				// After the third line the counter wraps, so the uses follow the order 0, 1, 2, 0.
				entity.getPersistentData().putDouble("dialogue", 0);
			} else {
				{
					Entity _ent = entity;
					// Every other value is incremented: 1 becomes 2. A value outside 0 to 2, such
					// as 5, shows no line and just keeps growing.
					_ent.getPersistentData().putDouble("dialogue", _ent.getPersistentData().getDouble("dialogue") + 1);
				}
			}
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_GLADOS.get(), 20);
		}
	}
}
