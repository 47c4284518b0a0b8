/*
 * Builds a random short question from fixed word choices and, when a server is running, sends it
 * to chat as a system message. An optional greeting, then "do", a pronoun, a verb and a noun are
 * appended in order, ending with "?", as in "Hello, do u have stone?" or "do you like apple?".
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class AnswerGeneratorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null also returns early, but without the warning, which is
		// logged only when the key is missing.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure AnswerGenerator!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		String tex = "";
		double ran = 0;
		tex = "";
		// The greeting is dropped half the time; otherwise "Hi, " and "Hello, " each appear a
		// quarter of the time.
		if (Math.random() < 0.5) {
			if (Math.random() < 0.5) {
				tex = tex + "Hi, ";
			} else {
				tex = tex + "Hello, ";
			}
		}
		tex = tex + "do ";
		if (Math.random() < 0.5) {
			tex = tex + "you ";
		} else {
			tex = tex + "u ";
		}
		if (Math.random() < 0.5) {
			tex = tex + "like ";
		} else {
			tex = tex + "have ";
		}
		// The rounded result picks the noun: 3.4 rounds to 3 and gives "stone", while any value
		// not 1 to 6, such as 7, falls through to "juice".
		ran = Math.round(MathHelper.func_82716_a(new Random(), 1, 7));
		if (ran == 1) {
			tex = tex + "apple";
		} else if (ran == 2) {
			tex = tex + "diamonds";
		} else if (ran == 3) {
			tex = tex + "stone";
		} else if (ran == 4) {
			tex = tex + "cobblestones";
		} else if (ran == 5) {
			tex = tex + "wood";
		} else if (ran == 6) {
			tex = tex + "tree";
		} else {
			tex = tex + "juice";
		}
		tex = tex + "?";
		// The text is sent only when func_201670_d() is false and a current server exists;
		// otherwise it is built and discarded.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent(tex), ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
