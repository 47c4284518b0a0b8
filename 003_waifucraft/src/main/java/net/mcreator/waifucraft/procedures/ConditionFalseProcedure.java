/*
 * A condition with no inputs or state that always returns false.
 */
package net.mcreator.waifucraft.procedures;

public class ConditionFalseProcedure {
public static boolean execute() {
	return false;
}
}
