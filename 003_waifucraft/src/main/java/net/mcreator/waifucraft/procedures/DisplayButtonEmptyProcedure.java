/*
 * Always returns false; it takes no entity and reads no player data.
 */
package net.mcreator.waifucraft.procedures;

public class DisplayButtonEmptyProcedure {
	public static boolean execute() {
		return false;
	}
}
