/*
 * Returns a two-bullet guide page about the Weebager and its trades.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookWeebagerProcedure {
	public static String execute() {
		return "• A §dWeebager§r can be spawned by giving §dManga§r to a villager.\n\n•" + " Trades items related to waifus.";
	}
}
