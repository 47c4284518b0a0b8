/*
 * Runs when an entity dies, only where world.m_5776_() is false and only if the entity is tamed.
 * It sends a farewell line to the owner when that owner is a Player, and it drops one GIFT_PADORU
 * item half a block above the given point. Untamed deaths do nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PadoruEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21824_() : false)) {
			if ((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00a7dPadoru: \u00a7r\u00a7oHashire\u2026 sori\u2026 yo\u2026"), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The drop is spawned whether or not a Player owner was found; m_32010_(10) is
					// applied before the item is added to the level.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.5, z, (new ItemStack(WaifucraftModItems.GIFT_PADORU.get())));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
