/*
 * Takes no input and returns false on every call, so this condition is never met.
 */
package net.mcreator.waifucraft.procedures;

public class ConditionHugAnimationProcedure {
	public static boolean execute() {
		return false;
	}
}
