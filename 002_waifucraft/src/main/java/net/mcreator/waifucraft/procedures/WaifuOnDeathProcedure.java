/*
 * On death with world.m_5776_() false, drops an item of Blocks.f_50112_ half a block above the
 * caller's coordinates with m_32010_ set to 10, whether or not the entity was tame. Only for a
 * tame entity whose m_142480_ owner is a Player is that owner also sent a red death notice. The
 * drop position comes from the x, y, z arguments, not from the entity.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class WaifuOnDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
				// An owner that is null or not a Player gets no message, while the drop above
				// happens either way.
				if (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_142480_() : null) instanceof Player _player) && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A74A waifu has died..."), (true));
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
