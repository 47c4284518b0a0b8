/*
 * Maps a waifu entity to a one-item stack of its spawn egg by testing it against a fixed series of
 * entity types and returning on the first match. It is the second stage of the lookup in
 * MobWaifuEggReturnProcedure, which passes on any entity it did not recognise. A null entity
 * yields the empty stack. An entity that matches none of the listed types yields a waifu potion
 * instead of an egg, so callers get an empty result only for null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
import net.mcreator.waifucraft.entity.BatWaifuEntity;
import net.mcreator.waifucraft.entity.BlazeWaifuEntity;
import net.mcreator.waifucraft.entity.BoggedWaifuEntity;
import net.mcreator.waifucraft.entity.CaveSpiderWaifuEntity;
import net.mcreator.waifucraft.entity.DonkeyWaifuEntity;
import net.mcreator.waifucraft.entity.GoatWaifuEntity;
import net.mcreator.waifucraft.entity.HorseWaifuEntity;
import net.mcreator.waifucraft.entity.MuleWaifuEntity;
import net.mcreator.waifucraft.entity.PadoruEntity;
import net.mcreator.waifucraft.entity.PandaWaifuEntity;
import net.mcreator.waifucraft.entity.SnifferWaifuEntity;
import net.mcreator.waifucraft.entity.SnowGolemWaifuEntity;
import net.mcreator.waifucraft.entity.SpiderWaifuEntity;
import net.mcreator.waifucraft.entity.StrayWaifuEntity;
import net.mcreator.waifucraft.entity.TurtleWaifuEntity;
import net.mcreator.waifucraft.entity.WeebagerWaifuEntity;
import net.mcreator.waifucraft.entity.WitherSkeletonWaifuEntity;
import net.mcreator.waifucraft.entity.WolfWaifuEntity;
import net.mcreator.waifucraft.entity.ZombieWaifuEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class MobWaifuEggReturn2Procedure {
	public static ItemStack execute(Entity entity) {
		// Null gets ItemStack.EMPTY rather than the potion fallback, so a caller can tell a
		// missing entity apart from an unrecognised one.
		if (entity == null)
			return ItemStack.EMPTY;
		double selected = 0;
		// Each match builds a new stack from the registered item with a count of one, so every
		// call hands back its own stack.
		if (entity instanceof StrayWaifuEntity)
			return new ItemStack(WaifucraftModItems.STRAY_WAIFU_SPAWN_EGG.get());
		if (entity instanceof WolfWaifuEntity)
			return new ItemStack(WaifucraftModItems.WOLF_WAIFU_SPAWN_EGG.get());
		if (entity instanceof ZombieWaifuEntity)
			return new ItemStack(WaifucraftModItems.ZOMBIE_WAIFU_SPAWN_EGG.get());
		if (entity instanceof HorseWaifuEntity)
			return new ItemStack(WaifucraftModItems.HORSE_WAIFU_SPAWN_EGG.get());
		if (entity instanceof DonkeyWaifuEntity)
			return new ItemStack(WaifucraftModItems.DONKEY_WAIFU_SPAWN_EGG.get());
		if (entity instanceof MuleWaifuEntity)
			return new ItemStack(WaifucraftModItems.MULE_WAIFU_SPAWN_EGG.get());
		if (entity instanceof BatWaifuEntity)
			return new ItemStack(WaifucraftModItems.BAT_WAIFU_SPAWN_EGG.get());
		if (entity instanceof BlazeWaifuEntity)
			return new ItemStack(WaifucraftModItems.BLAZE_WAIFU_SPAWN_EGG.get());
		if (entity instanceof BoggedWaifuEntity)
			return new ItemStack(WaifucraftModItems.BOGGED_WAIFU_SPAWN_EGG.get());
		if (entity instanceof PandaWaifuEntity)
			return new ItemStack(WaifucraftModItems.PANDA_WAIFU_SPAWN_EGG.get());
		if (entity instanceof SnifferWaifuEntity)
			return new ItemStack(WaifucraftModItems.SNIFFER_WAIFU_SPAWN_EGG.get());
		if (entity instanceof TurtleWaifuEntity)
			return new ItemStack(WaifucraftModItems.TURTLE_WAIFU_SPAWN_EGG.get());
		if (entity instanceof WitherSkeletonWaifuEntity)
			return new ItemStack(WaifucraftModItems.WITHER_SKELETON_WAIFU_SPAWN_EGG.get());
		// Checks run top to bottom and the first instanceof that holds decides the result. If
		// CaveSpiderWaifuEntity were a subclass of SpiderWaifuEntity, moving the spider check
		// above this one would make cave spiders return the spider egg.
		if (entity instanceof CaveSpiderWaifuEntity)
			return new ItemStack(WaifucraftModItems.CAVE_SPIDER_WAIFU_SPAWN_EGG.get());
		if (entity instanceof SpiderWaifuEntity)
			return new ItemStack(WaifucraftModItems.SPIDER_WAIFU_SPAWN_EGG.get());
		if (entity instanceof AxolotlWaifuEntity)
			return new ItemStack(WaifucraftModItems.AXOLOTL_WAIFU_SPAWN_EGG.get());
		if (entity instanceof GoatWaifuEntity)
			return new ItemStack(WaifucraftModItems.GOAT_WAIFU_SPAWN_EGG.get());
		if (entity instanceof SnowGolemWaifuEntity)
			return new ItemStack(WaifucraftModItems.SNOW_GOLEM_WAIFU_SPAWN_EGG.get());
		if (entity instanceof PadoruEntity)
			return new ItemStack(WaifucraftModItems.PADORU_SPAWN_EGG.get());
		if (entity instanceof WeebagerWaifuEntity)
			return new ItemStack(WaifucraftModItems.WEEBAGER_WAIFU_SPAWN_EGG.get());
		// Reached for any non-null entity whose type appears in neither procedure's list, for
		// example an ordinary Minecraft entity. It returns a single waifu potion rather than an
		// egg.
		return new ItemStack(WaifucraftModItems.WAIFU_POTION.get());
	}
}
