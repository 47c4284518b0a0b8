/*
 * Fills the GUI text field stored under "text:waifuname" with a display name chosen by the numeric
 * "waifuselect" value in the tag of the entity's stack. The stack comes from func_184614_ca when
 * the entity is a LivingEntity and is ItemStack.field_190927_a otherwise; func_196082_o gives its
 * tag and func_74769_h reads the number. Value 0 shows "None" and values 1 to 10 each show one
 * formatted name. These names and their order match the messages BookOfLoveToggleProcedure sends
 * when it steps the same tag value, so the two tables must be edited together.
 */
package net.mcreator.waifucraft.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class BookOfLoveListProcedure {
	/**
	 * Needs both "entity" and "guistate". A key that is absent logs a warning and returns, while a
	 * key that is present with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure BookOfLoveList!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency guistate for procedure BookOfLoveList!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// guistate is a raw HashMap keyed by widget id. The text field is looked up once in each
		// matching branch, and a null lookup leaves the screen unchanged.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Each if re-reads the tag and compares it as a double with ==, so only the exact values 0
		// through 10 set any text. For example, 11 or 2.5 matches no branch and the field keeps
		// its previous text. The tested values are distinct, so at most one branch fires.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 0) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("None");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 1) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dHinata Hyuga§r§o (Naruto)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 2) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dZero Two§r§o (DARLING in the FRANXX)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 3) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dTaiga§r§o (Toradora!)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 4) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dMegumin§r§o (KonoSuba)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 5) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dYuno§r§o (Future Diary)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 6) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dTohru§r§o (Miss Kobayashi's Dragon Maid)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 7) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dRem§r§o (Re:Zero)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 8) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dRam§r§o (Re:Zero)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 9) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dAsuna§r§o (Sword Art Online)");
		}
		// Index 10 is the last entry, because the toggle procedure wraps from 10 back to 0.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("waifuselect") == 10) {
			TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:waifuname");
			if (_tf != null)
				_tf.func_146180_a("§dNezuko§r§o (Demon Slayer)");
		}
	}
}
