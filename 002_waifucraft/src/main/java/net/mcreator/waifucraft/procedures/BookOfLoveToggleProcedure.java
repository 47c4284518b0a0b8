/*
 * Advances the "waifuselect" number in the given item stack's tag by one step in the cycle
 * 0→1→…→10→0 and reports the newly selected name to the player. First, a player gets func_185145_a
 * called with BookOfLoveItem.block and 20 on their func_184811_cZ tracker. Next, the
 * "entity.villager.work_librarian" sound is played one block above (x, y, z). The value is written
 * with func_74780_a to the same tag key that BookOfLoveListProcedure reads, so the list screen
 * shows the name sent here.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.item.BookOfLoveItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class BookOfLoveToggleProcedure {
	/**
	 * Six keys are checked in order: world, x, y, z, entity, itemstack. The first one that is null
	 * ends the call, and a warning is logged only if that key is absent rather than mapped to
	 * null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure BookOfLoveToggle!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency x for procedure BookOfLoveToggle!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency y for procedure BookOfLoveToggle!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency z for procedure BookOfLoveToggle!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure BookOfLoveToggle!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency itemstack for procedure BookOfLoveToggle!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened, and
		// anything else is cast to Double, so another boxed type such as Float throws
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(BookOfLoveItem.block, 20);
		}
		// func_201670_d picks the branch. When world is a World and that call returns false, the
		// positional func_184133_a overload is used with a null first argument. Otherwise
		// func_184134_a is called with the exact doubles and a final false.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) (y + 1), (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_librarian")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y + 1, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_librarian")), SoundCategory.NEUTRAL,
					(float) 1, (float) 1, false);
		}
		// The if/else chain re-reads the tag for each test but stops at the first match, so one
		// call advances by exactly one step. A value outside 0..10 or a non-integral value matches
		// nothing and the stack is left unchanged, although the cooldown and sound have already
		// happened.
		if (itemstack.func_196082_o().func_74769_h("waifuselect") == 0) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 1);
			// The message names the new index, not the old one: going from 0 to 1 shows the
			// index-1 name. It is sent only when field_70170_p's func_201670_d is false, and with
			// true as the second argument.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dHinata Hyuga§r§o (Naruto)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 1) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 2);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dZero Two§r§o (DARLING in the FRANXX)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 2) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 3);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dTaiga§r§o (Toradora!)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 3) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 4);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dMegumin§r§o (KonoSuba)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 4) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 5);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dYuno§r§o (Future Diary)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 5) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 6);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dTohru§r§o (Miss Kobayashi's Dragon Maid)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 6) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 7);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dRem§r§o (Re:Zero)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 7) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 8);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dRam§r§o (Re:Zero)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 8) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 9);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dAsuna§r§o (Sword Art Online)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 9) {
			itemstack.func_196082_o().func_74780_a("waifuselect", 10);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§dNezuko§r§o (Demon Slayer)"), (true));
			}
		} else if (itemstack.func_196082_o().func_74769_h("waifuselect") == 10) {
			// Index 10 wraps back to 0 and the message is "None", matching the 0 entry in
			// BookOfLoveListProcedure.
			itemstack.func_196082_o().func_74780_a("waifuselect", 0);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("None"), (true));
			}
		}
	}
}
