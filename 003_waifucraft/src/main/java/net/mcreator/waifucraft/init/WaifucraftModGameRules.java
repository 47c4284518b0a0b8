/*
 * Registers two boolean PLAYER game rules, both defaulting to true, during common setup, keeping
 * their keys in static fields for reading values from a level's GameRules.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class WaifucraftModGameRules {
	/**
	 * Both keys stay null until registerGameRules runs on common setup.
	 */
	public static GameRules.Key<GameRules.BooleanValue> WAIFUCRAFT_SCHEMATICS;
	public static GameRules.Key<GameRules.BooleanValue> OCARINA_SPELLS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		WAIFUCRAFT_SCHEMATICS = GameRules.register("waifucraftSchematics", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		OCARINA_SPELLS = GameRules.register("ocarinaSpells", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}
}
