/*
 * Defines the boolean game-rule key doWaifuFighting in the MOBS category, obtained through
 * GameRules from that name, category and true.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DOWAIFUFIGHTING = GameRules.m_46189_("doWaifuFighting", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
}
