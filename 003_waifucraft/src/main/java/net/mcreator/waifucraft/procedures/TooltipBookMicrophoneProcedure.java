/*
 * Returns a two-bullet guide page on the Microphone, highlighting names with §d and then resetting
 * with §r.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookMicrophoneProcedure {
	public static String execute() {
		return "• Using the §dMicrophone§r will give the §dDance§r effect to nearby mobs.\n\n•" + " It can be purchased from §dHatsune Miku§r or §dKasane Teto§r.";
	}
}
