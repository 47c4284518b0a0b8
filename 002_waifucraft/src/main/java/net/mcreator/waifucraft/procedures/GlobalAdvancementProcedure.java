/*
 * Grants rewards when a player earns one of eight waifucraft advancements. It listens for
 * AdvancementEvent and can also be called directly with no event. Each block looks an advancement
 * up by id through the level's server and compares it with the one just earned. On a match it
 * drops a reward item at the player's position, unlocks a recipe, or both. The blocks are separate
 * ifs, not an else-if chain, and each compares against a different id.
 */
package net.mcreator.waifucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlobalAdvancementProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		// Uses the player's own level as the world, so drops spawn in whichever level the player
		// is in when the event fires.
		execute(event, event.getPlayer().f_19853_, event.getAdvancement(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		// Entry point for direct calls; the event argument is only carried along and never read.
		execute(null, world, advancement, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		if (advancement == null || entity == null)
			return;
		// Every reward needs m_5776_ to be false on the world; the inner repeats of that check on
		// the same object give the same answer.
		if ((!world.m_5776_())) {
			if (world instanceof Level _lvl) {
				// Each block needs m_142572_ to return a server; with none, no block matches and
				// nothing is granted.
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_taiga")).equals(advancement)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The drop is placed at the player's three coordinates at the moment
							// of the event, and 30 is passed to m_32010_ before it is added to the
							// level.
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									new ItemStack(WaifucraftModItems.TAIGA_BOKKEN.get()));
							entityToSpawn.m_32010_(30);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof Level _lvl) {
				// Same drop pattern as the Taiga block; only the id and the item change.
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_nami")).equals(advancement)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									new ItemStack(WaifucraftModItems.STRAW_HAT_HELMET.get()));
							entityToSpawn.m_32010_(30);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof Level _lvl) {
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_megumin")).equals(advancement)) {
					// Recipe unlocks need a ServerPlayer, but any entity that gets this far still
					// receives the hat drop below.
					if (entity instanceof ServerPlayer _player)
						_player.m_7902_(new ResourceLocation[]{new ResourceLocation("waifucraft:recipe_staff_megumin")});
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									new ItemStack(WaifucraftModItems.MEGUMIN_HAT_HELMET.get()));
							entityToSpawn.m_32010_(30);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof Level _lvl) {
				// Miku gives only an item drop, with no recipe.
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_miku")).equals(advancement)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									new ItemStack(WaifucraftModItems.MIKU_MIC.get()));
							entityToSpawn.m_32010_(30);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof Level _lvl) {
				// Marin gives only an item drop, with no recipe.
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_marin")).equals(advancement)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									new ItemStack(WaifucraftModItems.FLAME_SHIRT_CHESTPLATE.get()));
							entityToSpawn.m_32010_(30);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof Level _lvl) {
				// Natsuki and Zelda give only a recipe, with no item drop.
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_natsuki")).equals(advancement)) {
					if (entity instanceof ServerPlayer _player)
						_player.m_7902_(new ResourceLocation[]{new ResourceLocation("waifucraft:recipe_cupcake")});
				}
			}
			if (world instanceof Level _lvl) {
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_zelda")).equals(advancement)) {
					if (entity instanceof ServerPlayer _player)
						_player.m_7902_(new ResourceLocation[]{new ResourceLocation("waifucraft:recipe_bow_of_light")});
				}
			}
			if (world instanceof Level _lvl) {
				// GLaDOS drops the companion cube block as an item and then unlocks its recipe,
				// the reverse of the Megumin order.
				if (_lvl.m_142572_() != null && _lvl.m_142572_().m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_glados")).equals(advancement)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									new ItemStack(WaifucraftModBlocks.COMPANION_CUBE.get()));
							entityToSpawn.m_32010_(30);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (entity instanceof ServerPlayer _player)
						_player.m_7902_(new ResourceLocation[]{new ResourceLocation("waifucraft:recipe_companion_cube")});
				}
			}
		}
	}
}
