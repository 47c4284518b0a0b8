/*
 * Resolves the spawn egg item for a waifu entity by checking one group of entity types itself and
 * passing everything else on to MobWaifuEggReturn2Procedure, so the two classes form a single
 * lookup chain. Control runs through a null check, then a series of instanceof tests that return a
 * one-item stack on the first hit, then the delegation. The overall result is an egg stack for a
 * recognised entity, a waifu potion for an unknown one, or the empty stack for null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BeeWaifuEntity;
import net.mcreator.waifucraft.entity.CatWaifuEntity;
import net.mcreator.waifucraft.entity.ChickenWaifuEntity;
import net.mcreator.waifucraft.entity.CowWaifuEntity;
import net.mcreator.waifucraft.entity.CreeperWaifuEntity;
import net.mcreator.waifucraft.entity.DolphinWaifuEntity;
import net.mcreator.waifucraft.entity.DrownedWaifuEntity;
import net.mcreator.waifucraft.entity.EnderDragonWaifuEntity;
import net.mcreator.waifucraft.entity.EndermanWaifuEntity;
import net.mcreator.waifucraft.entity.EndermiteWaifuEntity;
import net.mcreator.waifucraft.entity.FoxWaifuEntity;
import net.mcreator.waifucraft.entity.FrogWaifuEntity;
import net.mcreator.waifucraft.entity.GhastWaifuEntity;
import net.mcreator.waifucraft.entity.HuskWaifuEntity;
import net.mcreator.waifucraft.entity.MooshroomWaifuEntity;
import net.mcreator.waifucraft.entity.OcelotWaifuEntity;
import net.mcreator.waifucraft.entity.ParrotWaifuEntity;
import net.mcreator.waifucraft.entity.QueenBeeWaifuEntity;
import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
import net.mcreator.waifucraft.entity.SheepWaifuEntity;
import net.mcreator.waifucraft.entity.SkeletonWaifuEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class MobWaifuEggReturnProcedure {
	/**
	 * This is the entry point of the chain. The second procedure never tests bee, cat, cow and the
	 * other types handled here. A bee waifu passed straight to MobWaifuEggReturn2Procedure would
	 * therefore get the potion instead of its egg.
	 */
	public static ItemStack execute(Entity entity) {
		// Null stops here with ItemStack.EMPTY, and the delegate is never reached.
		if (entity == null)
			return ItemStack.EMPTY;
		double selected = 0;
		// Queen bees share the ordinary bee egg, so both types map to BEE_WAIFU_SPAWN_EGG. No
		// branch in either procedure returns a separate queen egg.
		if (entity instanceof BeeWaifuEntity || entity instanceof QueenBeeWaifuEntity)
			return new ItemStack(WaifucraftModItems.BEE_WAIFU_SPAWN_EGG.get());
		// This class runs before the delegate, so a type listed in both procedures would always be
		// resolved here. Within this list, the first instanceof that holds returns.
		if (entity instanceof CatWaifuEntity)
			return new ItemStack(WaifucraftModItems.CAT_WAIFU_SPAWN_EGG.get());
		if (entity instanceof ChickenWaifuEntity)
			return new ItemStack(WaifucraftModItems.CHICKEN_WAIFU_SPAWN_EGG.get());
		if (entity instanceof CowWaifuEntity)
			return new ItemStack(WaifucraftModItems.COW_WAIFU_SPAWN_EGG.get());
		if (entity instanceof CreeperWaifuEntity)
			return new ItemStack(WaifucraftModItems.CREEPER_WAIFU_SPAWN_EGG.get());
		if (entity instanceof DolphinWaifuEntity)
			return new ItemStack(WaifucraftModItems.DOLPHIN_WAIFU_SPAWN_EGG.get());
		if (entity instanceof DrownedWaifuEntity)
			return new ItemStack(WaifucraftModItems.DROWNED_WAIFU_SPAWN_EGG.get());
		if (entity instanceof EnderDragonWaifuEntity)
			return new ItemStack(WaifucraftModItems.ENDER_DRAGON_WAIFU_SPAWN_EGG.get());
		if (entity instanceof EndermanWaifuEntity)
			return new ItemStack(WaifucraftModItems.ENDERMAN_WAIFU_SPAWN_EGG.get());
		if (entity instanceof EndermiteWaifuEntity)
			return new ItemStack(WaifucraftModItems.ENDERMITE_WAIFU_SPAWN_EGG.get());
		if (entity instanceof FoxWaifuEntity)
			return new ItemStack(WaifucraftModItems.FOX_WAIFU_SPAWN_EGG.get());
		if (entity instanceof FrogWaifuEntity)
			return new ItemStack(WaifucraftModItems.FROG_WAIFU_SPAWN_EGG.get());
		if (entity instanceof GhastWaifuEntity)
			return new ItemStack(WaifucraftModItems.GHAST_WAIFU_SPAWN_EGG.get());
		if (entity instanceof HuskWaifuEntity)
			return new ItemStack(WaifucraftModItems.HUSK_WAIFU_SPAWN_EGG.get());
		if (entity instanceof MooshroomWaifuEntity)
			return new ItemStack(WaifucraftModItems.MOOSHROOM_WAIFU_SPAWN_EGG.get());
		if (entity instanceof OcelotWaifuEntity)
			return new ItemStack(WaifucraftModItems.OCELOT_WAIFU_SPAWN_EGG.get());
		if (entity instanceof ParrotWaifuEntity)
			return new ItemStack(WaifucraftModItems.PARROT_WAIFU_SPAWN_EGG.get());
		if (entity instanceof RabbitWaifuEntity)
			return new ItemStack(WaifucraftModItems.RABBIT_WAIFU_SPAWN_EGG.get());
		if (entity instanceof SheepWaifuEntity)
			return new ItemStack(WaifucraftModItems.SHEEP_WAIFU_SPAWN_EGG.get());
		if (entity instanceof SkeletonWaifuEntity)
			return new ItemStack(WaifucraftModItems.SKELETON_WAIFU_SPAWN_EGG.get());
		// Anything not matched above is resolved by the delegate, including types listed only
		// there, such as stray or wolf. The delegate's potion fallback becomes this method's
		// result for unknown entities.
		return MobWaifuEggReturn2Procedure.execute(entity);
	}
}
