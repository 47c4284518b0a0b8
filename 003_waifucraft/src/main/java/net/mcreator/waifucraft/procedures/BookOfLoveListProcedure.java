/*
 * Reads the number stored under "waifuselect" from the stack of the given entity and writes the
 * matching label into the GUI text field kept under "text:waifuname". Dependencies arrive in a
 * map, and both "entity" and "guistate" must be non-null or the procedure returns before touching
 * anything. Values 0 to 10 each select one fixed label, with 0 giving "None". The stack is looked
 * up again for every comparison, so the eleven checks run in order and, while the stored value
 * stays the same, at most one of them writes.
 */
package net.mcreator.waifucraft.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/**
 * Holds only a static entry point and no instance state, so calls share nothing between them.
 */
public class BookOfLoveListProcedure {

	/**
	 * The casts further down assume "entity" maps to an Entity and "guistate" maps to a HashMap;
	 * no type check guards them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns silently; only a key that is absent
			// altogether is logged.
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
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// An entity that is not a LivingEntity falls back to ItemStack.field_190927_a, so the
		// lookup still runs, just on that stack. The number from func_74769_h is compared by exact
		// equality with whole values, so a stored 3 matches only the check for 3.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 0) {
			// A GUI without an entry under this key yields null here, and the null check then
			// skips the write instead of throwing.
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("None");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 1) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddHinata Hyuga\ufffdr\ufffdo (Naruto)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 2) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddZero Two\ufffdr\ufffdo (DARLING in the FRANXX)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 3) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddTaiga\ufffdr\ufffdo (Toradora!)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 4) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddMegumin\ufffdr\ufffdo (KonoSuba)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 5) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddYuno\ufffdr\ufffdo (Future Diary)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 6) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddTohru\ufffdr\ufffdo (Miss Kobayashi's Dragon Maid)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 7) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddRem\ufffdr\ufffdo (Re:Zero)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 8) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddRam\ufffdr\ufffdo (Re:Zero)");
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 9) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddAsuna\ufffdr\ufffdo (Sword Art Online)");
		}
		// 10 is the highest value handled, so a stored 11, a negative number or a fraction such as
		// 2.5 matches no check and leaves the field showing whatever it held before.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("waifuselect") == 10) {
			TextFieldWidget textField = (TextFieldWidget) guistate.get("text:waifuname");
			if (textField != null)
				textField.func_146180_a("\ufffddNezuko\ufffdr\ufffdo (Demon Slayer)");
		}
	}
}
