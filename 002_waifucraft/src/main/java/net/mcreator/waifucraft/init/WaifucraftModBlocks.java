/*
 * Declares the mod's nine blocks through a deferred block register under the waifucraft namespace.
 * On the client only, it asks four of those block classes to set up their render layers during
 * client setup. Each field is a handle that resolves to its block only after Forge runs block
 * registration.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.block.BlockOfSuuBlock;
import net.mcreator.waifucraft.block.CompanionCubeBlock;
import net.mcreator.waifucraft.block.CompanionCubeBurnedBlock;
import net.mcreator.waifucraft.block.DrifloonBlock;
import net.mcreator.waifucraft.block.FishingBlockBlock;
import net.mcreator.waifucraft.block.GardeningBlockBlock;
import net.mcreator.waifucraft.block.NurseBlockBlock;
import net.mcreator.waifucraft.block.PalossandBlock;
import net.mcreator.waifucraft.block.SilentPrincessBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifucraftModBlocks {
	/**
	 * The suppliers below run only once this register is attached to an event bus and block
	 * registration fires. Calling get() on any field before then throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "waifucraft");
	/**
	 * The final id is namespace plus path, for example waifucraft:block_of_suu. Each path has to
	 * be unique within this register.
	 */
	public static final RegistryObject<Block> BLOCK_OF_SUU = REGISTRY.register("block_of_suu", () -> new BlockOfSuuBlock());
	public static final RegistryObject<Block> SILENT_PRINCESS = REGISTRY.register("silent_princess", () -> new SilentPrincessBlock());
	public static final RegistryObject<Block> COMPANION_CUBE = REGISTRY.register("companion_cube", () -> new CompanionCubeBlock());
	public static final RegistryObject<Block> COMPANION_CUBE_BURNED = REGISTRY.register("companion_cube_burned", () -> new CompanionCubeBurnedBlock());
	public static final RegistryObject<Block> DRIFLOON = REGISTRY.register("drifloon", () -> new DrifloonBlock());
	public static final RegistryObject<Block> PALOSSAND = REGISTRY.register("palossand", () -> new PalossandBlock());
	public static final RegistryObject<Block> FISHING_BLOCK = REGISTRY.register("fishing_block", () -> new FishingBlockBlock());
	public static final RegistryObject<Block> GARDENING_BLOCK = REGISTRY.register("gardening_block", () -> new GardeningBlockBlock());
	public static final RegistryObject<Block> NURSE_BLOCK = REGISTRY.register("nurse_block", () -> new NurseBlockBlock());

	/**
	 * Subscribed on the mod bus for the client distribution only, so this render-layer setup never
	 * runs on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Only these four blocks get a render-layer call here; the other five registered above
			// get none.
			BlockOfSuuBlock.registerRenderLayer();
			SilentPrincessBlock.registerRenderLayer();
			DrifloonBlock.registerRenderLayer();
			PalossandBlock.registerRenderLayer();
		}
	}
}
