/*
 * Returns a guide page of bullet points, with §d highlighting the Book of Love.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookBookofLoveProcedure {
	public static String execute() {
		return "• The §dBook of Love§r can be used to spawn waifus.\n\n•" + " Waifus and their individual information can be found on the next few pages.";
	}
}
