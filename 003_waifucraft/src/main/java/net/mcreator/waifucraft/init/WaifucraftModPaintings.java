/*
 * Declares four painting variants in a deferred register under the "waifucraft" namespace. Each
 * supplier builds its variant only when the register fires, which requires REGISTRY to be attached
 * to the mod event bus.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifucraftModPaintings {
	/**
	 * The RegistryObject fields hold no value until registration has run.
	 */
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "waifucraft");
	/**
	 * Sizes are in pixels at 16 per block, so 4 * 16 by 2 * 16 is a painting four blocks wide and
	 * two tall.
	 */
	public static final RegistryObject<PaintingVariant> ECSTASY = REGISTRY.register("ecstasy", () -> new PaintingVariant(4 * 16, 2 * 16));
	public static final RegistryObject<PaintingVariant> THE_WEEBAGER = REGISTRY.register("the_weebager", () -> new PaintingVariant(1 * 16, 2 * 16));
	public static final RegistryObject<PaintingVariant> THE_GOOD_ENDING = REGISTRY.register("the_good_ending", () -> new PaintingVariant(2 * 16, 2 * 16));
	public static final RegistryObject<PaintingVariant> XP = REGISTRY.register("xp", () -> new PaintingVariant(4 * 16, 2 * 16));
}
