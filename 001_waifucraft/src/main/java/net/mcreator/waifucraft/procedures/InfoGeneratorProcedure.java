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

public class InfoGeneratorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under an existing "world" key returns silently; the warning appears only
		// when the key is absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure InfoGenerator!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		String tex = "";
		double ran = 0;
		tex = "";
		// No opener half the time; otherwise "Did you know that " and "Btw " each have a quarter
		// chance.
		if (Math.random() < 0.5) {
			if (Math.random() < 0.5) {
				tex = tex + "Did you know that ";
			} else {
				tex = tex + "Btw ";
			}
		}
		tex = tex + "I ";
		if (Math.random() < 0.5) {
			tex = tex + "like ";
		} else {
			tex = tex + "have ";
		}
		// Each rounded value from 1 to 6 selects its own object; anything else, such as 7, selects
		// "our house ".
		ran = Math.round(MathHelper.func_82716_a(new Random(), 1, 7));
		if (ran == 1) {
			tex = tex + "u ";
		} else if (ran == 2) {
			tex = tex + "you ";
		} else if (ran == 3) {
			tex = tex + "apples ";
		} else if (ran == 4) {
			tex = tex + "fish ";
		} else if (ran == 5) {
			tex = tex + "your house ";
		} else if (ran == 6) {
			tex = tex + "my house ";
		} else {
			tex = tex + "our house ";
		}
		// The "as" clause is added half the time and reuses ran for a fresh draw, so the object's
		// draw no longer matters after this point; "fish " can appear twice, once here and once as
		// the object.
		if (Math.random() < 0.5) {
			tex = tex + "as ";
			ran = Math.round(MathHelper.func_82716_a(new Random(), 1, 7));
			if (ran == 1) {
				tex = tex + "friend ";
			} else if (ran == 2) {
				tex = tex + "food ";
			} else if (ran == 3) {
				tex = tex + "lover ";
			} else if (ran == 4) {
				tex = tex + "dream ";
			} else if (ran == 5) {
				tex = tex + "vtubers ";
			} else if (ran == 6) {
				tex = tex + "chocolate ";
			} else {
				tex = tex + "fish ";
			}
			// The "because" clause is only reachable inside the "as" branch, so it appears in
			// about a quarter of messages, and its final word carries no trailing space.
			if (Math.random() < 0.5) {
				tex = tex + "because ";
				ran = Math.round(MathHelper.func_82716_a(new Random(), 1, 7));
				if (ran == 1) {
					tex = tex + "it";
				} else if (ran == 2) {
					tex = tex + "him";
				} else if (ran == 3) {
					tex = tex + "you";
				} else if (ran == 4) {
					tex = tex + "my dream";
				} else if (ran == 5) {
					tex = tex + "everything";
				} else if (ran == 6) {
					tex = tex + "love";
				} else {
					tex = tex + "fun";
				}
			}
		}
		// The message goes out only when func_201670_d() is false and a current server is found.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent(tex), ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
