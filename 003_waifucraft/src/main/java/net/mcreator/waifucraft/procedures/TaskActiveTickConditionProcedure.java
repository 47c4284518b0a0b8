/*
 * Returns true while duration is at most 60, so 60 passes and 61 fails.
 */
package net.mcreator.waifucraft.procedures;

public class TaskActiveTickConditionProcedure {
	public static boolean execute(double duration) {
		return duration <= 60;
	}
}
