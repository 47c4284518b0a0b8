/*
 * Handles using the GLaDOS totem from the main hand when m_5776_ is false. If m_6144_ holds for
 * the entity, it defers to TotemGladosRightClickedInAir2Procedure; otherwise it sends one of three
 * quips chosen by the entity's persistent "line" number, advances that number, shows a hint and
 * applies a 30 cooldown.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TotemGladosRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		if (!world.m_5776_() && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.TOTEM_GLADOS.get())) {
			if (entity.m_6144_()) {
				TotemGladosRightClickedInAir2Procedure.execute(world, x, y, z, entity);
			} else {
				// "line" cycles through the three dialogue lines 0, 1, 2
				dialogue = entity.getPersistentData().m_128459_("line");
				// A stored value outside 0, 1 and 2 sends no quip.
				if (dialogue == 0) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dGLaDOS: \u00A7r\u00A7oWatch out, I think I saw a zombie! Wait, no, it was just you."), (false));
				} else if (dialogue == 1) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dGLaDOS: \u00A7r\u00A7oYou and I are not so different, you know. We both look like potatoes."), (false));
				} else if (dialogue == 2) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dGLaDOS: \u00A7r\u00A7oJust letting you know, your inventory smells like dirt and corpses."), (false));
				}
				// Trace: 0 becomes 1, 1 becomes 2 and 2 wraps to 0; any other value is re-read and
				// raised by one.
				if (dialogue == 2) {
					entity.getPersistentData().m_128347_("line", 0);
				} else {
					entity.getPersistentData().m_128347_("line", (entity.getPersistentData().m_128459_("line") + 1));
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Use this item while sneaking to spawn GLaDOS"), true);
				// The talking path uses 30, half the 60 applied after the sneaking path.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((WaifucraftModItems.TOTEM_GLADOS.get()), 30);
			}
		}
	}
}
