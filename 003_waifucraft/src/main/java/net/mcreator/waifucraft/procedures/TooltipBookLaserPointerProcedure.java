/*
 * Returns a two-bullet guide page on the Laser Pointer; each \n\n puts a blank line before the
 * next bullet.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookLaserPointerProcedure {
	public static String execute() {
		return "• The §dLaser Pointer§r can be used to direct waifus to a certain location, or to attack a certain target.\n\n•" + " Waifus that are waiting or sitting will not follow directions from a Laser Pointer.";
	}
}
